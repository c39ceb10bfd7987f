/*
 * Shows a list of strings in a dialog sized to 60% of the screen width, with one row highlighted
 * as selected. The constructor inflates the layout through getCtrl, and then initChoiceView sets
 * it as the content, sizes the window and attaches a private adapter that holds the selected
 * index. Tapping a row moves the highlight, reports the position to an OnItemClickListener if one
 * is set, and closes the dialog. Callers fill the rows with setListContent and may read or preset
 * the selection.
 */
package com.ixronix.pm.widget.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.widget.DividerItemDecoration;

import java.util.List;

public class SingleChoiceWindow extends Dialog {
    private final Context context;
    private View contentView;
    private RecyclerView recyclerView;


    private MyAdapter adapter;
    private OnItemClickListener itemClickListener;

    public SingleChoiceWindow(@NonNull Context context) {
        // Cancelable by default, with no cancel listener.
        this(context, true, null);
    }

    public SingleChoiceWindow(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        // Order matters: initChoiceView uses contentView and recyclerView, which getCtrl creates.
        getCtrl();
        initChoiceView();
    }

    private void initChoiceView() {
        setContentView(contentView);

        Window dialogWindow = getWindow();
        if(dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is 60% of the display width: a display 1080 pixels wide gives 648.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels*0.6); // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
        }

        adapter = new MyAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight is updated before the callback, so a listener that calls
                // getCurSelectPosition sees the tapped position.
                setCurSelectPosition(position);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
    }

    public void getCtrl(){
        contentView = LayoutInflater.from(context).inflate(R.layout.dia_list_choice, null);
        recyclerView = contentView.findViewById(R.id.rv_list);
    }

    /**
     * 获取当前选择的条目下标，下标从0开始
     * @return 下标从0开始
     */
    public int getCurSelectPosition() {
        return adapter.getCurPosition();
    }

    /**
     * 设置当前选中的条目，下标从0开始
     * @param position 下标从0开始
     */
    public void setCurSelectPosition(int position) {
        adapter.setCurPosition(position);
    }


    /**
     * Replaces the rows but keeps the selected index, which may point past the new list; in that
     * case no row is highlighted.
     */
    public void setListContent(List<String> datas) {
        adapter.setNewData(datas);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class MyAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
        /**
         * Starts at 0, so the first row is highlighted until changed; the value is never checked
         * against the list size.
         */
        private int curPosition = 0; // 默认为选中第一个

        public MyAdapter() {
            super(R.layout.item_single_choice_list);
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tvContent = helper.getView(R.id.tv_content);
            tvContent.setText(item);
            // Compares with the holder's current adapter position, so only the row at curPosition
            // gets the highlight color.
            if (curPosition == helper.getAdapterPosition()) {
                tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF82AFFF));
            } else {
                tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.c_333333));
            }
        }

        /**
         * 获取当前选择的条目下标，下标从0开始
         * @return 下标从0开始
         */
        public int getCurPosition() {
            return curPosition;
        }

        /**
         * 设置当前选中的条目，下标从0开始
         * @param curPosition 下标从0开始
         */
        public void setCurPosition(int curPosition) {
            // A full refresh recolors every row through convert.
            this.curPosition = curPosition;
            this.notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
