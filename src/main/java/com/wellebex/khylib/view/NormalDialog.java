/*
 * Shows modal dialogs built from one of five layouts chosen by a numeric type. Callers set text,
 * listeners and options on Builder through its setters, then call create. create inflates the
 * layout for dialogType, fills in the title and message, and wires the buttons that layout has. It
 * returns a NormalDialog themed with R.style.NormalDialog. Types 3 and 4 render the message as
 * HTML, type 5 treats it as a key choosing a permission icon and text, and the rest show it as
 * plain text. Every button calls its listener, if set, and then dismisses the dialog, except that
 * cancel dismisses only when cancelAndClose is true.
 */
package com.wellebex.khylib.view;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.khylib.R;
import com.wellebex.khylib.utils.StringUitl;

/**
 * Plain Dialog subclass; all building happens in the nested Builder.
 */
public class NormalDialog extends Dialog {
    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }



    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        public Context context;
        public String title,message,okText,cancelText,description;
        public OnClickListener okListener,cancelListener;
        /**
         * Defaults to type 1, a single ok button with plain-text message.
         */
        public int dialogType = 1;
        /**
         * When false, the cancel button only calls cancelListener and the dialog stays open.
         */
        public boolean cancelAndClose = true;
        /**
         * Filled by create; the button listeners read this field when clicked to call back and
         * dismiss.
         */
        public NormalDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public void setOkListener(OnClickListener listener) {
            this.okListener = listener;
        }

        public void setCancelListener(OnClickListener listener) {
            this.cancelListener = listener;
        }

        /**
         * Set the Dialog message from String
         */
        public void setMsg(String message) {
            this.message = message;
        }


        /**
         * Set the Dialog title from String
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public void setOk(String okText){
            this.okText = okText;
        }

        public void setCancel(String cancelText){
            this.cancelText = cancelText;
        }

        public void setDes(String des) {this.description = des;}

        public void setType(int dialogType) {this.dialogType = dialogType;}

        public void setCancelAndClose(boolean cancelAndClose) {this.cancelAndClose = cancelAndClose;}

        public  NormalDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new NormalDialog(context,R.style.NormalDialog);
            View layout = null;
            // dialogType must be 1 to 5; any other value leaves layout null and the calls below
            // fail.
            if(dialogType == 1 ){
                 layout = inflater.inflate(R.layout.dialog_h5_common1_layout, null);
            }else if(dialogType == 2){
                 layout = inflater.inflate(R.layout.dialog_h5_common2_layout, null);
            }else if(dialogType == 3){
                 layout = inflater.inflate(R.layout.dialog_h5_common3_layout, null);
            }else if(dialogType == 4){
                 layout = inflater.inflate(R.layout.dialog_h5_common4_layout, null);
            }else if(dialogType == 5){
                 layout = inflater.inflate(R.layout.dialog_h5_common5_layout, null);
            }

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Each of the five layouts must contain views with ids title and message.
            TextView t = (TextView) layout.findViewById(R.id.title);
            TextView m = (TextView) layout.findViewById(R.id.message);
            t.setText(title);
            t.getPaint().setFakeBoldText(true);
            if(dialogType==4 || dialogType==3){
                // The single-argument fromHtml is used up to API 23; newer APIs take the compact
                // mode flag.
                if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.M){
                    m.setText(Html.fromHtml(message));
                }else{
                    m.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
                }
            }else if(dialogType==5){
                ImageView imgview = (ImageView) layout.findViewById(R.id.dialog_p_img);
                TextView common = (TextView) layout.findViewById(R.id.message_common);
                String text = message;
                // message acts as a key here: video, store, lib, camera and cameraStore each pick
                // an icon and a string resource, with cameraStore reusing the camera icon. Any
                // other value keeps the layout's own image and shows message itself as text.
                if("video".equals(message)){
                    imgview.setImageDrawable(this.context.getResources().getDrawable(R.drawable.p_video));
                    text = this.context.getString(R.string.permission_video_text);
                }else if("store".equals(message)){
                    imgview.setImageDrawable(this.context.getResources().getDrawable(R.drawable.p_store));
                    text = this.context.getString(R.string.permission_store_text);
                }else if("lib".equals(message)){
                    imgview.setImageDrawable(this.context.getResources().getDrawable(R.drawable.p_lib));
                    text = this.context.getString(R.string.permission_lib_text);
                }else if("camera".equals(message)){
                    imgview.setImageDrawable(this.context.getResources().getDrawable(R.drawable.p_camera));
                    text = this.context.getString(R.string.permission_camera_text);
                }else if("cameraStore".equals(message)){
                    imgview.setImageDrawable(this.context.getResources().getDrawable(R.drawable.p_camera));
                    text = this.context.getString(R.string.permission_camera_store_text);
                }
                // Substitutes description for the XXXXX placeholder in the text the layout already
                // holds for message_common.
                common.setText(StringUitl.replaceStr(common.getText().toString(),"XXXXX",description));
                m.setText(text);
            }else{
                m.setText(message);
            }
            // Types 1 and 3 have one ok button under different ids, ok_1 and ok_3; type 5 also has
            // one, under id ok_2.
            if(dialogType==1 || dialogType==3){
                Button ok = (Button) layout.findViewById(R.id.ok_1);
                if(dialogType==3){
                    ok = (Button) layout.findViewById(R.id.ok_3);
                }
                ok.setText(okText);
                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if(okListener!=null){
                            // The listener runs before dismiss, so it can still use the dialog.
                            okListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
                        }
                        dialog.dismiss();
                    }
                });
            }else if(dialogType==5){
                Button ok = (Button) layout.findViewById(R.id.ok_2);
                ok.setText(okText);
                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if(okListener!=null){
                            okListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
                        }
                        dialog.dismiss();
                    }
                });
            } else if(dialogType==2 || dialogType==4){
                // Types 2 and 4 have both ok and cancel, with ids ending in _2 and _4
                // respectively.
                Button ok = (Button) layout.findViewById(R.id.ok_2);
                Button cancel = (Button) layout.findViewById(R.id.cancel_2);
                if(dialogType==4){
                    ok = (Button) layout.findViewById(R.id.ok_4);
                    cancel = (Button) layout.findViewById(R.id.cancel_4);
                }
                ok.setText(okText);
                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if(okListener!=null){
                            okListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                        dialog.dismiss();
                    }
                });
                cancel.setText(cancelText);
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if(cancelListener!=null){
                            cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                        if(cancelAndClose){
                            dialog.dismiss();
                        }
                    }
                });
            }
            dialog.setContentView(layout);
            // Touches outside the dialog do not close it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
