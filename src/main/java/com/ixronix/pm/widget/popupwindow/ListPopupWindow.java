/*
 * Full-screen bottom list picker that shows a list of strings in a RecyclerView, highlights the
 * chosen row, and closes with an animation. The constructor inflates the views, then binds the
 * touch and cancel listeners, then builds the window and the adapter. setListContent supplies the
 * rows. A row tap stores the position as the selection, tells the optional listener, and
 * dismisses. The selection lives in the inner adapter and survives later shows until it is
 * changed.
 */
package com.ixronix.pm.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.widget.DividerItemDecoration;

import java.util.List;

public class ListPopupWindow extends PopupWindow {


    private final Context context;


    public interface OnItemClickListener {


        void onItemClick(int position);
    }

    private Animation showAnimation;
    private Animation dismissAnimation;
    private View rootView;
    private TextView cancelButton;
    private RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;
    private MyAdapter adapter;

    public ListPopupWindow(Context context) {
        this(context, null);
    }

    public ListPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListPopupWindow(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // getCtrl must run first, because bindListeners and setupWindow dereference rootView,
        // recyclerView and cancelButton.
        getCtrl();
        bindListeners();
        setupWindow();
    }


    private void setupWindow() {
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setAnimationStyle(R.style.popupwindow_style);
        setBackgroundDrawable(new ColorDrawable(0x60000000));

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.popupwindow_show_1);
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.popupwindow_dismiss_1);

        // The adapter is only created here, so getCurSelectPosition, setCurSelectPosition and
        // setListContent depend on the constructor having finished.
        adapter = new MyAdapter(R.layout.item_list_popup);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is updated before the callback, so a listener calling
                // getCurSelectPosition already sees the new position.
                setCurSelectPosition(position);
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(position);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
    }

    private void bindListeners() {
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // As in the other popups, an ACTION_UP above llContent's top closes the window.
                // For example, with the content top at 1200 px, lifting a finger at y = 800
                // dismisses.
                int height = rootView.findViewById(R.id.llContent).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returns true so the root view consumes every touch, not just the ones that
                // dismiss.
                return true;
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }

    /**
     * PopupWindow.dismiss is delayed until the dismiss animation ends, via superDismiss.
     */
    @Override
    public void dismiss() {
        rootView.clearAnimation();
        rootView.setAnimation(dismissAnimation);
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                superDismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dismissAnimation.start();
    }

    public void getCtrl() {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_list_window, null);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        cancelButton = rootView.findViewById(R.id.tvCancel);
    }


    private void superDismiss() {
        super.dismiss();
    }


    public void setOnItemClickListener(ListPopupWindow.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * A value of -1 means no row is selected, so every row is drawn in the default colour.
         */
        private int selectedPosition = -1;

        public MyAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tvName, item);

            // getAdapterPosition is compared with the stored selection, so only the selected row
            // gets the main colour and every other row gets black_85.
            if (selectedPosition == helper.getAdapterPosition()) {
                helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, R.color.main_color));
            } else {
                helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, R.color.black_85));
            }
        }

        public int getCurPosition(){
            return selectedPosition;
        }

        public void setCurPosition(int selectedPosition){
            this.selectedPosition=selectedPosition;
            // notifyDataSetChanged rebinds every row, which clears the old highlight and draws the
            // new one.
            notifyDataSetChanged();
        }
    }


    public int getCurSelectPosition(){
      return adapter.getCurPosition();
    }

    public void setCurSelectPosition(int position){
        adapter.setCurPosition(position);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        rootView.clearAnimation();
        rootView.setAnimation(showAnimation);
        showAnimation.start();
    }

    public void setListContent(List<String> values){
        // Replaces the adapter's data. The stored selection index is kept and is not range-checked
        // against the new list.
        adapter.setNewData(values);
    }
}
