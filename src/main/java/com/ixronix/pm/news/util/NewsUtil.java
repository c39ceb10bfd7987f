/*
 * Helpers for news lists and news detail pages. One removes from a news list every entry whose id
 * also appears in a top-news list, and another caps view counts for display. The rest build
 * detail-page URLs from base addresses held by CacheManager and open them in WebActivity. The
 * two-argument getNewsUrl picks the URL form by type name, while the five-argument
 * gotoNewsWebActivity uses the caller's URL when it is non-empty.
 */
package com.ixronix.pm.news.util;

import android.content.Context;
import android.text.TextUtils;

import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.constant.enums.NewsType;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.web.WebUtil;

import java.util.Iterator;
import java.util.List;

public class NewsUtil {
    /**
     * 过滤头条列表
     */
    public static List<NewsEntity> filterTopList(List<NewsEntity> newsList, List<NewsEntity> topNewsList){
        // If either list is null, newsList comes back unchanged, possibly null. Removal goes
        // through the iterator, so the list is changed in place without a
        // ConcurrentModificationException, and newsList must support remove. A null id on a
        // newsList entry throws at equals.
        if(newsList != null && topNewsList != null){
            Iterator<NewsEntity> iterator = newsList.iterator();
            while (iterator.hasNext()){
                NewsEntity next = iterator.next();
                for (int i = 0; i < topNewsList.size(); i++) {
                    if(next.getId().equals(topNewsList.get(i).getId())){
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        return newsList;
    }

    /**
     * 查看数，超过999时显示999+
     */
    public static String getFormatViewCount(int viewCount){
        // For example, 1000 gives "999+" and 999 gives "999"; negative counts pass through as
        // their digits.
        if(viewCount > 999){
            return "999+";
        }else {
            return String.valueOf(viewCount);
        }
    }

    /**
     * 获取公共的资讯链接
     */
    public static String getCommonNewsUrl(String typeName, String eventId){
        // With eventId "42" and typeName "x" the result is base + "42?cat=x"; no separator is
        // inserted, so the cached base must end with one.
        return CacheManager.getInstance().getNewsUrl() + eventId
                + "?cat=" + typeName;
    }

    /**
     * 获取专题的链接
     */
    public static String getEventSubjectUrl(String eventId){
        return CacheManager.getInstance().getSubject() + eventId;
    }

    /**
     * 获取跳转的url
     */
    public static String getNewsUrl(String typeName, String eventId){
        // TextUtils.equals is null-safe, so a null typeName falls through to the common URL, where
        // concatenation writes "cat=null".
        if(TextUtils.equals(typeName,NewsType.EVENT_SUBJECT.getType())){
            return getEventSubjectUrl(eventId);
        }else {
            if(TextUtils.equals(typeName,NewsType.CLOSE_COMMENT.getType())){
                String url = CacheManager.getInstance().getFuturesEducationUrl() + "detail";
               url = WebUtil.addRealParam(url, "type", NewsType.CLOSE_COMMENT.getType());
               url = WebUtil.addRealParam(url, "id", eventId);
                return url;
            }else {
                return getCommonNewsUrl(typeName, eventId);
            }
        }
    }

    /**
     * 去资讯的详情页
     */
    public static void gotoNewsWebActivity(Context context, String typeName, String eventId, boolean isNeedComment){
        // The last argument selects the title-bar button: share when comments are needed, refresh
        // otherwise.
        WebActivity.startWebActivity(context, "详情",
                NewsUtil.getNewsUrl(typeName, eventId),
                isNeedComment? WebActivity.TITLE_BAR_SHARE: WebActivity.TITLE_BAR_REFRESH);
    }
    /**
     * 去资讯的详情页
     */
    public static void gotoNewsWebActivity(Context context, NewsType newsType, String eventId, boolean isNeedComment){
        // newsType must be non-null.
        gotoNewsWebActivity(context, newsType.getType(), eventId, isNeedComment);
    }
    /**
     * 去资讯的详情页
     */
    public static void gotoNewsWebActivity(Context context, String typeName, String eventId, boolean isNeedComment, String url){
        WebActivity.startWebActivity(context, "详情",
                NewsUtil.getNewsUrl(typeName, eventId, url),
                isNeedComment? WebActivity.TITLE_BAR_SHARE: WebActivity.TITLE_BAR_REFRESH);
    }

    /**
     * When url is null or empty, the education detail page is built for any typeName, not only the
     * close-comment type as in the two-argument overload.
     */
    public static String getNewsUrl(String typeName, String eventId, String url){
        if(TextUtils.isEmpty(url)){
            String detailUrl = CacheManager.getInstance().getFuturesEducationUrl() + "detail";
            detailUrl = WebUtil.addRealParam(detailUrl, "type", typeName);
            detailUrl = WebUtil.addRealParam(detailUrl, "id", eventId);
            return detailUrl;
        }else {
            return url;
        }
    }
}
