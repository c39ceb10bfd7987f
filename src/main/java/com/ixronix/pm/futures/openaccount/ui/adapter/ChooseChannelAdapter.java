/*
 * Lists account-opening channels, each with a logo, name, description, editable phone number, open
 * button and a horizontal row of tags. Typed phone text is written back into the row's entity, so
 * the value survives view recycling. The open button is enabled only while the phone field is
 * non-empty. Clicks on the open button are routed through the adapter's child-click mechanism.
 */
package com.ixronix.pm.futures.openaccount.ui.adapter;

import com.ixronix.pm.R;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.futures.openaccount.data.entity.ChooseChannelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseChannelAdapter extends BaseQuickAdapter<ChooseChannelEntity, BaseViewHolder> {

    public ChooseChannelAdapter(@Nullable List<ChooseChannelEntity> data) {
        super(R.layout.futures_item_choosen_futrus_account, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChooseChannelEntity item) {
        ImageView ivIcon = helper.getView(R.id.iv_logo);
        Glide.with(mContext).load(item.getLogo()).into(ivIcon);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        AppCompatTextView tvDesc = helper.getView(R.id.tv_desc);
        tvDesc.setText(item.getDescription());

        final EditText phone = helper.getView(R.id.et_phone);
        // The previous watcher is kept in the view's tag under the et_phone id. Removing it before
        // setText matters: otherwise the old watcher would write this row's phone into the
        // previous row's entity.
        Object oldWatcher = phone.getTag(R.id.et_phone);
        if (oldWatcher instanceof TextWatcher) {
            phone.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        phone.setText(item.getPhone());
        final TextView tvOpen = helper.getView(R.id.tv_open);
        boolean isEmpty = TextUtils.isEmpty(item.getPhone());
        // The initial enabled state follows the stored phone; the watcher keeps it in step
        // afterwards.
        tvOpen.setEnabled(!isEmpty);
        // A new watcher is added each time a row is bound; on reused views the watcher of the
        // previous binding is removed first.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit is copied into the bound item, so a row rebound later shows what the
                // user typed.
                item.setPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

                tvOpen.setEnabled(!TextUtils.isEmpty(s.toString()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        phone.addTextChangedListener(watcher);
        phone.setTag(R.id.et_phone, watcher);

        // Clicks on tv_open go to the adapter's child-click listener rather than being handled
        // here.
        helper.addOnClickListener(R.id.tv_open);

        String tags = item.getTags();
        // Tags are comma-separated; an empty or null tags string clears the tag list.
        if (!TextUtils.isEmpty(tags)){
            // For example, "A,B" gives the tags ["A","B"]. Trailing empty pieces are dropped by
            // split, so "A,B," gives the same two tags.
            String[] tagLable = tags.split(",");
            List<String> tagList = new ArrayList<>();
            Collections.addAll(tagList,tagLable);
            RecyclerView rcvContent = helper.getView(R.id.rcv_tag);
            // Each bind creates a fresh tag adapter and layout manager for the row's nested list.
            FutruesTagAdapter tagAdapter = new FutruesTagAdapter(tagList);
            rcvContent.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
            rcvContent.setAdapter(tagAdapter);
        } else {
            RecyclerView rcvContent = helper.getView(R.id.rcv_tag);
            rcvContent.setAdapter(null);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return super.onCreateViewHolder(parent, viewType);
    }


}
