/*
 * Renders community message rows, using the numeric subtype of each message to pick its view type
 * and how the row is filled. The multi-type delegate set in the constructor turns a subtype into a
 * view type. convert then switches on that type to fill avatar, name, time, content and a strategy
 * label whose leading loss or profit word is drawn in green. Two fields are shared by every bind:
 * the image server address, read once, and the caller's quote-name map. Some subtypes also attach
 * tap handlers that open WebActivity on an address built from CacheManager values and ids carried
 * in the message's extra data.
 */
package com.ixronix.pm.mine.message.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.mine.message.data.MessageEntity;
import com.ixronix.pm.web.WebActivity;

import java.util.Map;

/**
 * 社区消息 adapter
 */
public class CommunityMsgAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    /**
     * Read once when the adapter is built and placed before the head picture path of the commenter
     * in subtypes 708 and 709. A later change in CacheManager does not reach an adapter that
     * already exists.
     */
    private String imageServeUrl;
    /**
     * Maps a quote id to the strategy name shown on comment and like rows. The caller's map is
     * kept by reference, so each bind sees its current entries.
     */
    private Map<String,String> quoteNames;

    /**
     * Starts with no data; rows arrive later through the base adapter's data methods. The view
     * type of each row is its numeric subtype, or 0 when that subtype has no registered layout.
     */
    public CommunityMsgAdapter(Map<String, String> quoteNames) {
        // Passes no data and no layout id, because every layout comes from the types registered on
        // the delegate below.
        super(null);
        imageServeUrl = CacheManager.getInstance().getImageServeUrl();
        this.quoteNames = quoteNames;

        setMultiTypeDelegate(new MultiTypeDelegate<MessageEntity>() {
            @Override
            protected int getItemType(MessageEntity entity) {
                // A subtype that is null, not a number or not registered gives type 0, which uses
                // the first layout and is rendered by the default branch of convert.
                int type = 0;
                try {
                    type = Integer.valueOf(entity.getSubtype());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Example: "703" gives 703, while "700" and "710" both give 0.
                return type >= 701 && type <= 709 ? type : 0;
            }
        });

        // getMultiTypeDelegate returns the delegate set just above, so registration must follow
        // it. Every type the delegate can return is registered. 705 and 706 use the second layout,
        // which holds the end time and reason fields. All other types, including 0, use the first
        // layout.
        getMultiTypeDelegate().registerItemType(0, R.layout.item_message_community)
                .registerItemType(701, R.layout.item_message_community)
                .registerItemType(702, R.layout.item_message_community)
                .registerItemType(703, R.layout.item_message_community)
                .registerItemType(704, R.layout.item_message_community)
                .registerItemType(707, R.layout.item_message_community)
                .registerItemType(708, R.layout.item_message_community)
                .registerItemType(709, R.layout.item_message_community)
                .registerItemType(705, R.layout.item_message_community_2)
                .registerItemType(706, R.layout.item_message_community_2);

    }

    @Override
    protected void convert(BaseViewHolder holder, final MessageEntity message) {
        LogUtil.d("测试 ： " + message.getTitle());

        // Declared final so the anonymous click listeners can capture it. Each case assigns it at
        // most once, and case 706 never reads it.
        final MessageEntity.ExtData extData;
        // Switches on the view type, not the raw subtype. Anything that mapped to 0 therefore
        // lands in default.
        switch (holder.getItemViewType()) {
            case 701:
                extData = message.getExtdata();
                ImageLoader.loadImage(mContext, R.drawable.master_head_portrait
                        , holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_nickname, message.getTitle());
                holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));
                // A row without extra data clears the fields that depend on it and returns early.
                if (extData == null) {
                    holder.setText(R.id.tv_content, "");
                    holder.setText(R.id.tv_strategy, "");
                    holder.itemView.setOnClickListener(null);
                    return;
                }
                holder.setText(R.id.tv_content, "原因：" + extData.getRemark());

                String quotetypeForce = extData.getQuotetype();
                String quoteTypeForce;
                // A null or "1" quote type picks the loss label, and any other value picks the
                // profit label. The same rule repeats in every branch that builds a strategy
                // label.
                if (quotetypeForce == null || quotetypeForce.equals("1")) {
                    quoteTypeForce = mContext.getString(R.string.strategy_loss);
                } else {
                    quoteTypeForce = mContext.getString(R.string.strategy_profit);
                }
                SpannableString quotenameForce = new SpannableString(quoteTypeForce + extData.getContent());
                // The span runs from 0 to the label length, so only the label is colored and the
                // appended content keeps the default color. For example, a 4-character label
                // colors characters 0 to 3. EXCLUSIVE_INCLUSIVE also gives the color to text
                // inserted at the label's end.
                quotenameForce.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.green_trend))
                        , 0, quoteTypeForce.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setText(R.id.tv_strategy, quotenameForce);

                // Set again on every bind, so a recycled row opens the policy of the message now
                // bound to it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns without opening anything when ClickFilter flags the tap as a
                        // double click.
                        if (ClickFilter.isDoubleClick(v)) {
                            return;
                        }
                        // The page address is the master view address with the policy id as the
                        // seqno query value. For example, policy id 42 appends "?seqno=42".
                        String url = CacheManager.getInstance().getMasterView() + "?seqno=" + extData.getPolicyid();
                        WebActivity.startWebActivity(mContext, "", url);
                    }
                });
                break;
            case 702:
                extData = message.getExtdata();
                ImageLoader.loadImage(mContext, R.drawable.master_head_portrait
                        , holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_nickname, message.getTitle());
                holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));
                // Title and time are filled before this check, so a row without extra data still
                // shows its header lines.
                if (extData == null) return;
                holder.setText(R.id.tv_content, "原因：" + extData.getRemark());

                String quotetypeSubscribed = extData.getQuotetype();
                String quoteTypeSub;
                if (quotetypeSubscribed == null || quotetypeSubscribed.equals("1")) {
                    quoteTypeSub = mContext.getString(R.string.strategy_loss);
                } else {
                    quoteTypeSub = mContext.getString(R.string.strategy_profit);
                }
                SpannableString quotenameSubscribed = new SpannableString(quoteTypeSub + extData.getContent());
                quotenameSubscribed.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.green_trend))
                        , 0, quoteTypeSub.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setText(R.id.tv_strategy, quotenameSubscribed);
                break;
            case 703:
                extData = message.getExtdata();
                ImageLoader.loadImage(mContext, R.drawable.master_head_portrait
                        , holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_nickname, message.getTitle());
                holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));
                // Unlike 701 and 702, the content line shows the message's own content, not the
                // remark from extra data.
                holder.setText(R.id.tv_content, message.getContent());
                if (extData == null) return;

                String quotetypeVerified = extData.getQuotetype();
                String quoteTypeVerified;
                if (quotetypeVerified == null || quotetypeVerified.equals("1")) {
                    quoteTypeVerified = mContext.getString(R.string.strategy_loss);
                } else {
                    quoteTypeVerified = mContext.getString(R.string.strategy_profit);
                }
                SpannableString quotenameVerified = new SpannableString(quoteTypeVerified + extData.getContent());
                quotenameVerified.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.green_trend))
                        , 0, quoteTypeVerified.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setText(R.id.tv_strategy, quotenameVerified);
                break;
            case 704:
                extData = message.getExtdata();
                // Here the null check comes first, so nothing of the row is bound when extra data
                // is missing.
                if (extData == null) return;
                ImageLoader.loadImage(mContext, R.drawable.master_head_portrait
                        , holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_nickname, message.getTitle());
                holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));
                // BaseViewHolder.setGone maps false to GONE and true to VISIBLE, so this hides the
                // content line.
                holder.setGone(R.id.tv_content, false);

                String quotetypeCanceled = extData.getQuotetype();
                String quoteTypeCanceled;
                if (quotetypeCanceled == null || quotetypeCanceled.equals("1")) {
                    quoteTypeCanceled = mContext.getString(R.string.strategy_loss);
                } else {
                    quoteTypeCanceled = mContext.getString(R.string.strategy_profit);
                }
                SpannableString quotenameCanceled = new SpannableString(quoteTypeCanceled + extData.getContent());
                quotenameCanceled.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.green_trend))
                        , 0, quoteTypeCanceled.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setText(R.id.tv_strategy, quotenameCanceled);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickFilter.isDoubleClick(v)) {
                            return;
                        }
                        String url = CacheManager.getInstance().getMasterView() + "?seqno=" + extData.getPolicyid();
                        WebActivity.startWebActivity(mContext, "", url);
                    }
                });
                break;
            case 705:
                extData = message.getExtdata();
                ImageLoader.loadImage(mContext, R.drawable.master_head_portrait
                        , holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_nickname, message.getTitle());
                holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));
                holder.setText(R.id.tv_content, message.getContent());
                if (extData == null) return;
                // The end time and reason views exist only in the second layout, which is
                // registered for 705 and 706.
                holder.setText(R.id.tv_endtime, "截止时间：" + extData.getEndtime());
                holder.setText(R.id.tv_reason, "原因：" + extData.getRemark());
                break;
            case 706:
                ImageLoader.loadImage(mContext, R.drawable.master_head_portrait
                        , holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_nickname, message.getTitle());
                holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));
                holder.setText(R.id.tv_content, message.getContent());
                // 706 shares that second layout but hides both the end time and the reason, and
                // reads no extra data.
                holder.setGone(R.id.tv_endtime, false);
                holder.setGone(R.id.tv_reason, false);
                break;
            case 707:
                extData = message.getExtdata();
                ImageLoader.loadImage(mContext, R.drawable.master_head_portrait
                        , holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_nickname, message.getTitle());
                holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));
                holder.setText(R.id.tv_content, message.getContent());
                if (extData == null) return;

                String quotetypeExpired = extData.getQuotetype();
                String quoteTypeExpired;
                if (quotetypeExpired == null || quotetypeExpired.equals("1")) {
                    quoteTypeExpired = mContext.getString(R.string.strategy_loss);
                } else {
                    quoteTypeExpired = mContext.getString(R.string.strategy_profit);
                }
                SpannableString quotenameExpired = new SpannableString(quoteTypeExpired + extData.getContent());
                quotenameExpired.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.green_trend))
                        , 0, quoteTypeExpired.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setText(R.id.tv_strategy, quotenameExpired);
                break;
            case 708:
            case 709:
                //策略评论、点赞
                extData = message.getExtdata();
                if (extData == null) return;
                // Joins the image server address with the commenter's head picture path and passes
                // default_head along with it.
                ImageLoader.loadImage(mContext, imageServeUrl + extData.getHeadpic(), R.drawable.default_head
                        , holder.getView(R.id.iv_icon));
                // The name comes from extra data, not from the message title as in the other
                // subtypes.
                holder.setText(R.id.tv_nickname, extData.getNickname());
                holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));

                // Compares the raw subtype string. A subtype such as "0708" parses to view type
                // 708 but matches neither branch, so tv_action is left unset.
                if (TextUtils.equals(message.getSubtype(), String.valueOf(708))) {
                    holder.setText(R.id.tv_action, "回复了你");
                    holder.setText(R.id.tv_content, message.getContent());

                } else if (TextUtils.equals(message.getSubtype(), String.valueOf(709))) {
                    holder.setText(R.id.tv_action, "赞了你");
                    TextView tvContent = holder.getView(R.id.tv_content);
                    // For a like, the red like icon is placed left of the content, and no content
                    // text is set.
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.message_dianzan_red, 0, 0, 0);
                }

                String quotetypeCPL = extData.getQuotetype();
                String quoteTypeCPL;
                if (quotetypeCPL == null || quotetypeCPL.equals("1")) {
                    quoteTypeCPL = mContext.getString(R.string.strategy_loss);
                } else {
                    quoteTypeCPL = mContext.getString(R.string.strategy_profit);
                }

                // The strategy name is looked up by quote id in the shared map, not taken from
                // extra data content. An id that is absent falls back to the unknown string.
                String policyNameCPL = quoteNames.get(extData.getQuoteid());
                if (policyNameCPL == null) {
                    policyNameCPL = mContext.getString(R.string.unknwon);
                }
                SpannableString quotenameCPL = new SpannableString(quoteTypeCPL + policyNameCPL);
                quotenameCPL.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.green_trend))
                        , 0, quoteTypeCPL.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setText(R.id.tv_strategy, quotenameCPL);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickFilter.isDoubleClick(v)) {
                            return;
                        }
                        String url = CacheManager.getInstance().getMasterView() + "?seqno=" + extData.getPolicyid();
                        WebActivity.startWebActivity(mContext, "", url);
                    }
                });

                // Tapping the avatar opens the commenter's page: the master info address with the
                // vid appended, titled with the nickname. This handler has no double-click filter.
                holder.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = CacheManager.getInstance().getMasterInfo() + extData.getVid();
                        WebActivity.startWebActivity(mContext, extData.getNickname(), url);
                    }
                });
                break;
            default:
                // Only view type 0 reaches this branch, because each type from 701 to 709 has its
                // own case.
                extData = message.getExtdata();
                if (extData == null) return;
                ImageLoader.loadImage(mContext, R.drawable.master_head_portrait
                        , holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_nickname, message.getTitle());
                holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));
                // Makes the content line visible, while the text of this branch goes to the
                // strategy line.
                holder.setGone(R.id.tv_content, true);
                holder.setText(R.id.tv_strategy, extData.getContent());

                // The row gets a tap handler only when the link is non-empty, and the tap opens
                // that link with an empty title.
                if (!TextUtils.isEmpty(extData.getLink())) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickFilter.isDoubleClick(v)) {
                                return;
                            }
                            WebActivity.startWebActivity(mContext, "", extData.getLink());
                        }
                    });
                }
                break;
        }
    }
}
