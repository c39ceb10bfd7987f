/*
 * Robolectric checks that padding set on an AddView that is already laid out moves both lines of
 * its plus sign inward, and that the new ends survive a fresh measure.
 */
package com.ixronix.pm.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The drawn plus sign: its two lines follow the view's width and the padding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddViewTest {

    @Test
    public void paddingSetOnALaidOutPlusMovesBothLineEndsAndStays() {
        AddView plus = new AddView(RuntimeEnvironment.getApplication(), null);
        // An exact 60 px spec for both width and height fixes the size that the line ends are
        // computed from.
        int sixty = View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY);
        plus.measure(sixty, sixty);
        plus.layout(0, 0, 60, 60);
        // With a padding of 10 on 60 px, each line runs from 10 to 60 − 10 = 50.
        plus.setPadding(10);
        assertEquals(10, plus.line1StartX);
        assertEquals(50, plus.line1EndX);
        assertEquals(10, plus.line2StartY);
        assertEquals(50, plus.line2EndY);
        // Measuring again after requestLayout must keep the padded end at 50.
        plus.requestLayout();
        plus.measure(sixty, sixty);
        assertEquals(50, plus.line1EndX);
    }
}
