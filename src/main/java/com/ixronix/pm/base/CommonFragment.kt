/*
 * Shows a dialog whose layout, window animation, gravity, size and cancel rules all come from the
 * arguments bundle that newInstance fills. onCreateView reads the bundle to style the window and
 * set the cancel rules. It then inflates the layout and passes it, wrapped in a ViewHolder, to the
 * registered callback. onResume then sizes and positions the window. The callback must be set
 * before the view is created, or it never runs for that view.
 */
package com.ixronix.pm.base

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

class CommonFragment : DialogFragment() {

    companion object {
        @JvmOverloads
        fun newInstance(
            viewId: Int,
            animId: Int = -1,
            gravity: Int,
            isFullWidth: Boolean = false,
            isFullHeight: Boolean = false,
            isKeyCancelable: Boolean = false,
            isOutClickCancelable: Boolean = false,
            customHeight: Int = 0
        ): CommonFragment {
            // Options go into arguments rather than fields because onCreateView and onResume read
            // every option back from the bundle.
            return CommonFragment().apply {
                arguments = Bundle().apply {
                    putInt("VIEW_LAYOUT", viewId)
                    putInt("ANIM_ID", animId)
                    putInt("GRAVITY", gravity)
                    putInt("CUSTOM_HEIGHT", customHeight)
                    putBoolean("IS_FULL_WIDTH", isFullWidth)
                    putBoolean("IS_FULL_HEIGHT", isFullHeight)
                    putBoolean("IS_KEY_CANCELABLE", isKeyCancelable)
                    putBoolean("IS_OUT_CLICK_CANCELABLE", isOutClickCancelable)
                }
            }
        }
    }

    private var callBackViewListener: ((holder: ViewHolder) -> Unit)? = null

    var mCallBackViewListener: ((holder: ViewHolder) -> Unit)?
        get() = callBackViewListener
        set(value) {
            callBackViewListener = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val animation = arguments?.getInt("ANIM_ID")
        // A missing value sets animation style 0, while the default -1 leaves the window's own
        // animations unchanged.
        if (animation == null || -1 != animation) {
            dialog?.window?.setWindowAnimations(animation?:0)
        }

        dialog?.setCanceledOnTouchOutside(
            arguments?.getBoolean("IS_OUT_CLICK_CANCELABLE") == true
        )
        dialog?.setOnKeyListener(object: DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes Back, which blocks the dialog from closing, so
                    // IS_KEY_CANCELABLE false makes Back do nothing here.
                    return arguments?.getBoolean("IS_KEY_CANCELABLE") != true
                }
                return false
            }
        })

        val view = inflater.inflate(
            arguments?.getInt("VIEW_LAYOUT")?:0,
            container,
            false
        )
        // The callback fires right after inflation and before the view is returned, so callers can
        // bind data and listeners to the inflated views here.
        callBackViewListener?.invoke(ViewHolder(context, view))
        return view
    }

    override fun onResume() {
        super.onResume()

        val metric = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metric)

        val isFullWidth = arguments?.getBoolean("IS_FULL_WIDTH")
        val isFullHeight = arguments?.getBoolean("IS_FULL_HEIGHT")
        val customHeight = arguments?.getInt("CUSTOM_HEIGHT")
        // Width is either the full screen width or 80 px less, so 1080 becomes 1000.
        dialog?.window?.setLayout(
            when(isFullWidth == true) {
                true -> metric.widthPixels
                else -> metric.widthPixels - 80
            },
            when(isFullHeight == true) {
                true -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> when(customHeight == 0) {
                    true -> ViewGroup.LayoutParams.WRAP_CONTENT
                    else -> customHeight?:0
                }
            }
        )

        val gravity = arguments?.getInt("GRAVITY")
        // A gravity of -1 keeps the window's default gravity, and assigning the attributes back is
        // what applies the new value.
        if (gravity != null && -1 != gravity) {
            dialog?.window?.attributes = dialog?.window?.attributes?.also {
                it.gravity = gravity
            }
        }
    }

    fun setCallBackListener(callBackViewListener:(holder: ViewHolder) -> Unit) {
        this.callBackViewListener = callBackViewListener
    }

    inner class ViewHolder(private var context:Context?, private var convertView:View?) {
        private val views = SparseArray<View>()
        var mContext:Context?
            get() = context
            set(value) {context = value}

        var mConvertView:View?
            get() = convertView
            set(value) {convertView = value}

        /**
         * Looks up a view by id once and caches it, so repeat calls skip findViewById. It throws
         * if convertView is null, and because the cast is unchecked, a wrong T fails at the
         * caller.
         */
        fun <T : View> getView(id: Int):T? {
            var view = views.get(id)
            if (view == null) {
                view = convertView!!.findViewById(id)
                views.put(id, view)
            }
            return view as T?
        }

        val mViews: SparseArray<View> get() = views
    }
}
