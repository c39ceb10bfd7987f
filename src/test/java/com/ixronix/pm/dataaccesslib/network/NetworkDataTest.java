/*
 * Checks two pieces of the network layer's data handling. An UploadFileRequestBody built on a
 * temporary file is written twice, each time into its own Okio sink, and both outputs must equal
 * the file's bytes. A ResponseBean is written into an Android Parcel and read back through its
 * CREATOR, and all five fields are compared. Robolectric supplies the Parcel and the application.
 */
package com.ixronix.pm.dataaccesslib.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.ixronix.pm.dataaccesslib.network.http.fileupload.body.UploadFileRequestBody;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.ResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okio.Okio;

/** The network layer's own data: the upload body with progress and the "500" socket's reply as a Parcelable. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkDataTest {

    @Test
    public void uploadBodyWrittenAgainGoesToTheNewConnection() throws Exception {
        File picture = File.createTempFile("idcard", ".png");
        // The temporary file is removed when the JVM exits, so repeated runs do not pile up files.
        picture.deleteOnExit();
        Files.write(picture.toPath(), "身份证正面".getBytes(StandardCharsets.UTF_8));
        UploadFileRequestBody<Object> body = new UploadFileRequestBody<>(picture, null);
        ByteArrayOutputStream first = new ByteArrayOutputStream(), retry = new ByteArrayOutputStream();
        // The test never flushes or closes the buffered sink, so bytes reach the output stream
        // only if writeTo emits them itself.
        body.writeTo(Okio.buffer(Okio.sink(first)));
        body.writeTo(Okio.buffer(Okio.sink(retry))); // the client sends the body again on a new connection
        // The expected bytes are read afresh from the file, so a second write that finds its
        // source already used up produces a short or empty array and fails here.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), first.toByteArray());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), retry.toByteArray());
    }

    @Test
    public void socketReplyComesBackWholeFromAParcel() {
        Parcel parcel = Parcel.obtain();
        new ResponseBean("103104", 1, "{\"list\":[]}", "成功", "103105").writeToParcel(parcel, 0);
        // Writing leaves the parcel positioned after the data, so it is rewound to zero; otherwise
        // createFromParcel would start reading past everything written.
        parcel.setDataPosition(0);
        ResponseBean back = ResponseBean.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after all values have been read into the new bean.
        parcel.recycle();
        // The constructor takes reqCode first and resCode last, as the getters show. The two codes
        // differ, so swapping them in either writeToParcel or the CREATOR fails one of the last
        // two asserts.
        assertEquals(1, back.getCode());
        assertEquals("{\"list\":[]}", back.getData());
        assertEquals("成功", back.getMsg());
        assertEquals("103104", back.getReqCode());
        assertEquals("103105", back.getResCode());
    }
}
