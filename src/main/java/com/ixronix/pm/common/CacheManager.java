/*
 * Keeps app data for the market, news and home screens in one process-wide object with two tiers:
 * plain fields hold short-lived data in memory, while an ACache store rooted at the app's files
 * directory holds data that must outlast the process. Site configuration is a key-to-string map.
 * getSiteUrl loads it lazily from the "siteUrl" entry, and most public getters read one key from
 * it, sometimes appending a fixed path. The optional market list and the futures switch history
 * are read from the store, changed and written back on every call. Several market getters also
 * fill in blank names through fillMissingNames before returning. The first getInstance call needs
 * ApplicationProvider to supply a context already.
 */
package com.ixronix.pm.common;

import android.text.TextUtils;

import com.ixronix.pm.commonlib.constant.enums.SiteType;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.dataaccesslib.cache.ACache;
import com.ixronix.pm.dataaccesslib.network.util.FutureUrlSelectUtil;
import com.ixronix.pm.home.data.AdData;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.data.CommunityOpinionEntity;
import com.ixronix.pm.home.data.DialogAdEntity;
import com.ixronix.pm.home.data.DissertationDiscussListEntity;
import com.ixronix.pm.home.data.HeadLineNewsListEntity;
import com.ixronix.pm.home.data.MasterPersonalInfoEntity;
import com.ixronix.pm.home.data.NoticeEntity;
import com.ixronix.pm.home.data.ShortcutEntity;
import com.ixronix.pm.home.data.VersionUpdateRecordEntity;
import com.ixronix.pm.market.data.KLineCache;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MinuteXAxis;
import com.ixronix.pm.market.data.MinutesData;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.mine.settings.data.entity.SwitchInfo;
import com.ixronix.pm.news.data.entity.CalendarNewsList;
import com.ixronix.pm.news.data.entity.FlashNews;
import com.ixronix.pm.news.data.entity.ImportantNewsFrontPageEntity;
import com.ixronix.pm.news.data.entity.ImportantNewsInfo;
import com.ixronix.pm.news.data.entity.NewsListEntity;
import com.ixronix.pm.news.data.entity.NewsTypeId;
import com.ixronix.pm.news.data.entity.StrategyNewsInfo;
import com.ixronix.pm.web.data.WebRemindInfoEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CacheManager {
    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-built instance.
     */
    private static volatile CacheManager mInstance = null;
    /**
     * Every save and get that takes a string key goes through this store. Each key string is the
     * only link between a save and its matching get, so renaming a key loses the data already
     * stored under the old one.
     */
    private ACache mDateCache;
    /**
     * In-memory copy of the futures market list. getFuturesMarkets reloads it from
     * "futures_markets4" whenever it is null or empty.
     */
    private ArrayList<MarketEntity> futuresMarkets;
    private MinuteXAxis minuteXAxis;   //分时图 X坐标
    /**
     * Keyed by code + "-" + type, for example code "X1" and type 2 give "X1-2". Held in memory
     * only.
     */
    private HashMap<String, ArrayList<MinutesData>> minutesDataCache; //分时数据缓存
    /**
     * Uses the same "code-type" key format as minutesDataCache.
     */
    private HashMap<String, KLineCache> kLineCache;   //K线缓存
    private HashMap<String, CalendarNewsList> calendarNewsLists;   //日历新闻缓存
    private List<FlashNews> flashNewses;//快讯表
    private List<StrategyNewsInfo> strategyNewsInfos;//策略表
    private List<ImportantNewsInfo> importantNewsInfos;//要闻表
    /**
     * Only true is ever stored. A missing id therefore means unread.
     */
    private HashMap<String, Boolean> strategyRead;//策略已读状态
    private HashMap<String, Boolean> importantNewsRead;//要闻已读状态
    private AdData importantNewsAd;    //要闻广告
    private ImportantNewsFrontPageEntity importantNewsFrontPage;
    /**
     * Keyed by "news_" + type + "$" + subType, built the same way in getNewsListEntity and
     * saveNewsListEntity.
     */
    private HashMap<String, NewsListEntity> newsListEntities; //按新闻类型缓存的新闻列表
    private SwitchInfo switchInfo;
    /**
     * Starts as null and is filled from disk on first use. Once it is non-null, getSiteUrl never
     * reads the disk again, and only saveSiteUrls replaces it.
     */
    private HashMap<String, String> siteUrls;
    private CacheManager() {
        // Reads the files directory from ApplicationProvider, so the first getInstance call must
        // come after the application context is available.
        mDateCache = ACache.get(ApplicationProvider.provide().getFilesDir());
    }

    public static CacheManager getInstance() {
        // The unsynchronized first check skips the lock once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (mInstance == null) {
            synchronized (CacheManager.class) {
                if (mInstance == null) {
                    mInstance = new CacheManager();
                }
            }
        }
        return mInstance;
    }

    public void clearCache() {
    }

    public ACache getACache() {
        return mDateCache;
    }

    /**
     * Returns "" when no map is in memory or on disk, and returns null when a map exists but has
     * no entry for the key. While no map has been found, every call reads the disk again, so a map
     * saved later is picked up.
     */
    private String getSiteUrl(String key) {
        String result = "";
        if (siteUrls == null) {
            siteUrls = (HashMap<String, String>) mDateCache.getAsObject("siteUrl");
            if (siteUrls != null) {
                result = siteUrls.get(key);
            }
        } else {
            result = siteUrls.get(key);
        }
        return result;
    }

    public void saveMinuteXAxis(MinuteXAxis minuteXAxis) {
        this.minuteXAxis = minuteXAxis;
    }

    public MinuteXAxis getMinuteXAxis() {
        return this.minuteXAxis;
    }

    public void saveFuturesMinuteXAxis(MarketEntity marketEntity, MinuteXAxis minuteXAxis) {
        // The key joins marketCode and marketType. For example, code "X1" and type 2 give
        // "futures_minute_xaxis4X1_2", so each market and type pair has its own axis on disk.
        mDateCache.put("futures_minute_xaxis4" + marketEntity.marketCode + "_" + marketEntity.marketType, minuteXAxis);
    }

    public MinuteXAxis getFuturesMinuteXAxis(MarketEntity marketEntity) {
        // Returns null when nothing has been saved for this market and type.
        return (MinuteXAxis) mDateCache.getAsObject("futures_minute_xaxis4" + marketEntity.marketCode + "_" + marketEntity.marketType);
    }

    public void setFlashNewses(List<FlashNews> flashNewses) {
        this.flashNewses = flashNewses;
    }

    public List<FlashNews> getFlashNewses() {
        return this.flashNewses;
    }

    /**
     * Creates the map on first use, so callers need no setup before marking an id.
     */
    public void setImportantNewsRead(String id) {
        if (this.importantNewsRead == null) {
            this.importantNewsRead = new HashMap<>();
        }
        this.importantNewsRead.put(id, true);
    }

    public void setStrategyRead(String id) {
        if (this.strategyRead == null) {
            this.strategyRead = new HashMap<>();
        }
        this.strategyRead.put(id, true);
    }
    public boolean isStrategyRead(String id) {
        if (this.strategyRead != null && this.strategyRead.containsKey(id)) {
            // The containsKey guard keeps get from returning null, which would throw when unboxed
            // to the boolean return value.
            return this.strategyRead.get(id);
        }
        return false;
    }


    public boolean isImportNewsRead(String id) {
        if (this.importantNewsRead != null && this.importantNewsRead.containsKey(id)) {
            return this.importantNewsRead.get(id);
        }
        return false;
    }

    public void setMinutesData(String code, int type, ArrayList<MinutesData> data) {
        if (minutesDataCache == null)
            minutesDataCache = new HashMap<>();
        // Overwrites any earlier data for the same code and type.
        minutesDataCache.put(code + "-" + type, data);
    }

    public ArrayList<MinutesData> getMinutesData(String code, int type) {
        if (minutesDataCache != null)
            return minutesDataCache.get(code + "-" + type);
        return null;
    }

    /**
     * Removes a single code and type entry. clearMinutesData below empties every entry.
     */
    public void clearMinuteData(String code, int type) {
        if (minutesDataCache != null)
            minutesDataCache.remove(code + "-" + type);
    }

    public void clearMinutesData() {
        if (minutesDataCache != null)
            minutesDataCache.clear();
    }

    public void setKLineData(String code, int type, KLineCache data) {
        if (kLineCache == null)
            kLineCache = new HashMap<>();
        kLineCache.put(code + "-" + type, data);
    }

    public KLineCache getKLineData(String code, int type) {
        if (kLineCache != null)
            return kLineCache.get(code + "-" + type);
        return null;
    }

    public void clearKLineData() {
        if (kLineCache != null)
            kLineCache.clear();
    }

    public void setCalendarNewsList(String key, CalendarNewsList list) {
        if (calendarNewsLists == null)
            calendarNewsLists = new HashMap<>();
        calendarNewsLists.put(key, list);
    }

    public CalendarNewsList getCalendarNewsList(String key) {
        // Returns null both when the map was never created and when the key is absent.
        if (calendarNewsLists != null && calendarNewsLists.containsKey(key)) {
            return calendarNewsLists.get(key);
        }
        return null;
    }

    public void setImportantNewsFrontPageEntity(ImportantNewsFrontPageEntity entity) {
        this.importantNewsFrontPage = entity;
    }

    public ImportantNewsFrontPageEntity getImportantNewsFrontPageEntity() {
        return this.importantNewsFrontPage;
    }

    /**
     * Copies the items into a list this object owns instead of keeping the caller's reference.
     * Clearing first means old items never mix with new ones, and a null argument makes addAll
     * throw a NullPointerException.
     */
    public void setImportantNewsInfos(List<ImportantNewsInfo> importantNewsInfos) {
        if (this.importantNewsInfos == null) {
            this.importantNewsInfos = new ArrayList<>();
        } else {
            this.importantNewsInfos.clear();
        }
        this.importantNewsInfos.addAll(importantNewsInfos);
    }

    public List<ImportantNewsInfo> getImportantNewsInfos() {
        return this.importantNewsInfos;
    }

    /**
     * Same copy-and-replace behaviour as setImportantNewsInfos.
     */
    public void setStrategyNewsInfos(List<StrategyNewsInfo> strategyNewsInfos) {
        if (this.strategyNewsInfos == null) {
            this.strategyNewsInfos = new ArrayList<>();
        } else {
            this.strategyNewsInfos.clear();
        }
        this.strategyNewsInfos.addAll(strategyNewsInfos);
    }

    public List<StrategyNewsInfo> getStrategyNewsInfos() {
        return this.strategyNewsInfos;
    }

    public void setImportantNewsAd(AdData adData) {
        this.importantNewsAd = adData;
    }

    public AdData getImportantNewsAd() {
        return this.importantNewsAd;
    }

    /**
     * Writes both the memory copy and the disk entry, so getSiteUrl sees the new map immediately
     * and after a restart.
     */
    public void saveSiteUrls(HashMap<String, String> siteUrls) {
        this.siteUrls = siteUrls;
        mDateCache.put("siteUrl", siteUrls);
    }

    public String getSubject() {
        return getSiteUrl(SiteType.SUBJECT.getDescription());
    }

    public void saveHomeShortcut(ArrayList<ShortcutEntity> shortcutEntities) {
        mDateCache.put("home_shortcut4", shortcutEntities);
    }

    public ArrayList<ShortcutEntity> getHomeShortcut() {
        // Returns null when nothing has been stored under this key.
        return (ArrayList<ShortcutEntity>) mDateCache.getAsObject("home_shortcut4");
    }


    public void saveHomeGoldMasterList(ArrayList<MasterPersonalInfoEntity> masterPersonalInfoEntities) {
        mDateCache.put("home_gold_master4", masterPersonalInfoEntities);

    }

    public ArrayList<MasterPersonalInfoEntity> getHomeGoldMasterList() {
        return (ArrayList<MasterPersonalInfoEntity>) mDateCache.getAsObject("home_gold_master4");
    }

    public void saveCommunityOpinion(CommunityOpinionEntity communityOpinionEntity) {
        // Stored under "home_important_news4", which getCommunityOpinion reads back. No other
        // method in this class uses that key.
        mDateCache.put("home_important_news4", communityOpinionEntity);
    }

    public CommunityOpinionEntity getCommunityOpinion() {
        return (CommunityOpinionEntity) mDateCache.getAsObject("home_important_news4");
    }

    public void saveDissertationDiscussList(DissertationDiscussListEntity dissertationDiscussListEntity) {
        // Paired with getDissertationDiscussList through the "home_strategy4" key.
        mDateCache.put("home_strategy4", dissertationDiscussListEntity);
    }


    public DissertationDiscussListEntity getDissertationDiscussList() {
        return (DissertationDiscussListEntity) mDateCache.getAsObject("home_strategy4");
    }

    public HeadLineNewsListEntity getHeadLineNewsList() {
        // Reads the "home_flash_news4" entry that saveHeadLineNewsList writes.
        return (HeadLineNewsListEntity) mDateCache.getAsObject("home_flash_news4");
    }

    public void saveHeadLineNewsList(HeadLineNewsListEntity headLineNewsListEntity) {
        mDateCache.put("home_flash_news4", headLineNewsListEntity);
    }


    public void saveDialogAd(DialogAdEntity dialogAdEntity) {
        mDateCache.put("home_dialogAd4", dialogAdEntity);
    }

    public DialogAdEntity getDialogAd() {
        return (DialogAdEntity) mDateCache.getAsObject("home_dialogAd4");
    }

    public void saveDialogNotice(NoticeEntity noticeEntity) {
        mDateCache.put("dialog_notice4", noticeEntity);
    }

    public NoticeEntity getDialogNotice() {
        return (NoticeEntity) mDateCache.getAsObject("dialog_notice4");
    }


    public void saveHomeBannerAd(ArrayList<BannerAdEntity> bannerAdEntities) {
        mDateCache.put("home_banner_ad4", bannerAdEntities);
    }

    public ArrayList<BannerAdEntity> getHomeBannerAd() {
        return (ArrayList<BannerAdEntity>) mDateCache.getAsObject("home_banner_ad4");
    }

    public void saveNotice(ArrayList<NoticeEntity> noticeEntities) {
        mDateCache.put("home_notice4", noticeEntities);
    }

    public ArrayList<NoticeEntity> getNotice() {
        return (ArrayList<NoticeEntity>) mDateCache.getAsObject("home_notice4");
    }

    /**
     * Never returns null. When nothing is stored, it returns a new empty record, which is not
     * written to disk until saveVersionUpdateRecord is called.
     */
    public VersionUpdateRecordEntity getVersionUpdateRecord() {
        VersionUpdateRecordEntity versionUpdateRecordEntity = (VersionUpdateRecordEntity) mDateCache.getAsObject("version_update_version4");
        if (versionUpdateRecordEntity == null) {
            versionUpdateRecordEntity = new VersionUpdateRecordEntity();
        }
        return versionUpdateRecordEntity;
    }

    public void saveVersionUpdateRecord(VersionUpdateRecordEntity versionUpdateRecordEntity) {
        mDateCache.put("version_update_version4", versionUpdateRecordEntity);
    }

    /**
     * Writes through to memory and disk, so getSwitchInfo returns it without reading the disk.
     */
    public void saveSwitchInfo(SwitchInfo info) {
        this.switchInfo = info;
        mDateCache.put("switchPower", this.switchInfo);
    }

    /**
     * Reads the disk only while the memory copy is null. If the disk has nothing either, it
     * returns null and tries the disk again on the next call.
     */
    public SwitchInfo getSwitchInfo() {
        if (this.switchInfo == null) {
            this.switchInfo = (SwitchInfo) mDateCache.getAsObject("switchPower");
        }
        return this.switchInfo;
    }

    public String getImageServeUrl() {
        return getSiteUrl(SiteType.IMG.getDescription());
    }

    public String getHelpUrl() {
        return getSiteUrl(SiteType.HELP.getDescription());
    }

    public String getAboutUrl() {
        return getSiteUrl(SiteType.ABOUT.getDescription());
    }

    public String getKFUrl() {
        return getSiteUrl(SiteType.KF.getDescription());
    }

    public String getSchoolUrl() {
        return getSiteUrl(SiteType.COLLEGE.getDescription());
    }

    public String getNewsUrl() {
        return getSiteUrl(SiteType.NEWS.getDescription());
    }

    public String getCloseAccountProtocol() {
        // Appends "/zx" to the base URL under the logout-protocol key. getCloseAccountExplain uses
        // the same base with "/tips".
        return getSiteUrl(SiteType.PROTOCOL_LOGOUT.getDescription()) + "/zx";
    }

    public String getCloseAccountExplain() {
        return getSiteUrl(SiteType.PROTOCOL_LOGOUT.getDescription()) + "/tips";
    }

    public String getCloseGoldAccountUrl() {
        return getSiteUrl(SiteType.TOUCH_LOGOUT.getDescription());
    }

    public String getFuturesSignGuideUrl() {
        String url = "";
        // Chooses between two sign-guide keys depending on FutureUrlSelectUtil.isXHFuture, so the
        // answer can change from call to call if that result changes.
        if (FutureUrlSelectUtil.isXHFuture()) {
            url = getSiteUrl(SiteType.TOUCH_XINHU_FUTURES_SIGN_GUIDE.getDescription());
        } else {
            url = getSiteUrl(SiteType.TOUCH_FUTURES_SIGN_GUIDE.getDescription());
        }
        return url;
    }

    public String getFuturesEducationUrl() {
        return getSiteUrl(SiteType.TOUCH_EDUCATION.getDescription());
    }

    public String getOpenAccountTime() {
        return getSiteUrl(SiteType.OPEN_ACCOUNT_TIME.getDescription());
    }

    public String getHuaXiaTransferHint1() {
        return getSiteUrl(SiteType.HUA_XIA_TRANSFER_HINT_1.getDescription());
    }

    public String getHuaXiaTransferHint2() {
        return getSiteUrl(SiteType.HUA_XIA_TRANSFER_HINT_2.getDescription());
    }

    public String getSubjectDefersUrl() {
        return getSiteUrl(SiteType.SUBJECT_DEFERS.getDescription());
    }

    //交易专题
    public String getHomeSubject() {
        return getSiteUrl(SiteType.HOME_SUBJECT.getDescription());
    }

    //综合手续费规则说明
    public String getFeeExplain() {
        // The explain pages below share one base URL and differ only in the path appended to it,
        // such as "/fee", "/situation" and "/analysis".
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/fee";
    }

    //期末收益说明
    public String getTermEndBenefitExplain() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/situation";
    }

    //收益分析说明
    public String getIncomeAnalysisExplain() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/analysis";
    }

    //对账单说明（工行）
    public String getDayStatementExplainOfIcbc() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/icbcdailystate";
    }

    //对账单说明（浦发）
    public String getDayStatementExplainOfPufa() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/spdbdailystate";
    }

    //投资市场介绍
    public String getMarketIntroduceUrl(String flag) {
        // flag is appended directly with no separator, so the caller must supply any leading "/".
        return getSiteUrl(SiteType.PROTOCOL_DETAIL.getDescription()) + flag;
    }

    //对账单说明（结算中心）
    public String getDayStatementExplainOfSettlementCenter() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/golddailystate";
    }

    //止盈止损规则
    public String getTakeProfitStopLossRule() {
        return getSiteUrl(SiteType.PROTOCOL_PROFIT_RULE.getDescription());
    }

    //止盈止损须知
    public String getTakeProfitStopLossNotice() {
        return getSiteUrl(SiteType.PROTOCOL_PROFIT_NOTICE.getDescription());
    }

    //现货说明（现货详情）
    public String getSpotExplain() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/entity";
    }

    //延期说明
    public String getDelayExplain() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/td";
    }

    //联系电话
    public String getCusPhone() {
        return getSiteUrl(SiteType.CUSTOMER_PHONE.getDescription());
    }

    //风险确认书
    public String getProtocolRiskUrl() {
        return getSiteUrl(SiteType.PROTOCOL_RISK.getDescription());
    }

    //交易协议
    public String getProtocolTradeUrl() {
        return getSiteUrl(SiteType.PROTOCOL_TRADE.getDescription());
    }

    //客户协议
    public String getProtocolUserUrl() {
        return getSiteUrl(SiteType.PROTOCOL_USER.getDescription());
    }

    /**
     * 黄金交易服务说明
     *
     * @return url
     */
    public String getProtocolGoldTradeServiceUrl() {
        return getSiteUrl(SiteType.PROTOCOL_GOLD_TRADE_SERVICE.getDescription());
    }

    /**
     * 代缴代付
     *
     * @return url
     */
    public String getProtocolPaymentUrl() {
        return getSiteUrl(SiteType.PROTOCOL_PAYMENT.getDescription());
    }

    public String getFuturesChannelList() {
        return getSiteUrl(SiteType.FUTURES_CHANNEL.getDescription());
    }

    //有否显示TD登录入口
    public boolean showTDLogin() {
        // True only when the value is exactly "1". A missing key, an empty value or any other text
        // gives false.
        return TextUtils.equals(getSiteUrl(SiteType.SHOW_TD_LOGIN.getDescription()), "1") ? true : false;
    }

    public String getFuturesCustomerPhone() {
        return getSiteUrl(SiteType.FUTURES_CUSTOMER_PHONE.getDescription());
    }

    /**
     * 期货开户指引地址
     */
    public String getFuturesOpenGuideUrl() {
        return getSiteUrl(SiteType.FUTURES_OPEN_GUIDE.getDescription());
    }

    /**
     * 工行转账说明
     *
     * @return url
     */
    public String getICBCTransferExplain() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/icbc";
    }

    /**
     * 期货登录白名单
     */
    public List<String> getFuturesLoginWhiteList() {
        // Always returns a list, which is empty when the value is unset. The value is split on
        // commas, so "a,b" gives ["a", "b"], and trailing empty pieces are dropped by
        // String.split.
        List<String> whiteLists = new ArrayList<>();
        String whiteStr = getSiteUrl(SiteType.FUTURES_LOGIN_WHITE_LIST.getDescription());
        if (!TextUtils.isEmpty(whiteStr)) {
            String[] whiteFutureArr = whiteStr.split(",");
            whiteLists.addAll(Arrays.asList(whiteFutureArr));
        }
        return whiteLists;
    }

    /**
     * 期货登录白名单开关
     */
    public boolean isUseFuturesLoginWhiteListSwitch() {
        // Only an exact "1" turns the switch on.
        return "1".equals(getSiteUrl(SiteType.FUTURES_WHITE_LIST_LOGIN_SWITCH.getDescription()));
    }

    /**
     * 期货非白名单登录提示语
     */
    public String getFuturesNotAllowedLoginHint() {
        return getSiteUrl(SiteType.FUTURES_NOT_ALLOWED_LOGIN_HINT.getDescription());
    }

    /**
     * 华夏子账户转账弹出讯息
     */
    public String getHuaXiaAcountToastContent() {
        return getSiteUrl(SiteType.HUAXIA_ACCOUNT_TOAST_CONTENT.getDescription());
    }

    /**
     * 账户风险等级规则说明
     */
    public String getAssetsRisk() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/risk";
    }

    /**
     * 账户总览
     */
    public String getAssetsOverview() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/overview";
    }

    /**
     * 账户信息提示
     */
    public String getAssetsTips() {
        return getSiteUrl(SiteType.EXPLAIN.getDescription()) + "/assets";
    }

    /**
     * 客服是否使用原生模式（配置不为"1"时）
     */
    public boolean isNativeKFModel() {
        // The logic is inverted: any value other than "1", including an unset one, returns true.
        return !TextUtils.equals("1", getSiteUrl(SiteType.KEFU_ANDROID.getDescription()));
    }

    /**
     * 未签约之前，点击消息中心等期货业务弹出气泡
     */
    public String getNotSignFuturesHint() {
        return getSiteUrl(SiteType.TOUCH_NOT_SIGN_FUTURES.getDescription());
    }

    /**
     * 投顾首页：投顾圈地址
     */
    public String getMasterCommunity() {
        return getSiteUrl(SiteType.MASTER_COMMUNITY.getDescription());
    }

    /**
     * 投顾首页：投顾圈地址
     */
    public String getMasterCommunityNew() {
        return getSiteUrl(SiteType.MASTER_COMMUNITY_NEW.getDescription());
    }

    /**
     * 投顾首页：投顾我的订阅
     */
    public String getMasterMySubscription() {
        return getSiteUrl(SiteType.MASTER_MY.getDescription());
    }

    /**
     * 投顾首页：投顾 首页地址
     */
    public String getMasterInfo() {
        return getSiteUrl(SiteType.MASTER_INFO.getDescription());
    }

    /**
     * 投顾首页：投顾 首页
     */
    public String getMasterFirstPage() {
        return getSiteUrl(SiteType.MASTER_INDEX.getDescription());
    }

    /**
     * 投顾 热门
     */
    public String getMasterTrending() {
        return getSiteUrl(SiteType.MASTER_TRENDING.getDescription());
    }

    /**
     * 投顾 观点
     */
    public String getMasterView() {
        return getSiteUrl(SiteType.MASTER_VIEW.getDescription());
    }

    /**
     * 社区轮询时间（毫秒）
     */
    public int getCommunityIntervalTime() {
        // The value is a count of seconds converted to milliseconds. For example, "8" gives 8000.
        // When the converted number is zero or negative, 5 seconds is used instead, giving 5000.
        int time = MathUtil.convert2Int(getSiteUrl(SiteType.COMMUNITY_INTERVAL_TIME.getDescription()));
        return (time <= 0 ? 5 : time) * 1000;
    }

    /**
     * 首页banner轮询时间（毫秒）
     */
    public int getHomePageBannerIntervalTime() {
        int time = MathUtil.convert2Int(getSiteUrl(SiteType.HOME_PAGE_BANNER_INTERVAL_TIME.getDescription()));
        // Same conversion as getCommunityIntervalTime, with a 10 second fallback that gives 10000.
        return (time <= 0 ? 10 : time) * 1000;
    }

    /**
     * 解析网页提示配置，格式为 url@提示语，多条以~分隔
     *
     * @return 提示信息列表，未配置或解析失败时为null
     */
    public List<WebRemindInfoEntity> getWebRemindInfo() {
        // For example, "a@x~b@y" gives two entries: (a, x) and (b, y). A piece with no "@" makes
        // index [1] throw ArrayIndexOutOfBoundsException. The catch below then drops the whole
        // list, so the method returns null rather than a partial list.
        try {
            String urls = getSiteUrl(SiteType.OPEN_TIP_TOP.getDescription());
            if (!TextUtils.isEmpty(urls)) {
                List<WebRemindInfoEntity> remindInfoEntities = new ArrayList<>();
                String[] urlArr = urls.split("~");
                for (int i = 0; i < urlArr.length; i++) {
                    String url = urlArr[i].split("@")[0];
                    String info = urlArr[i].split("@")[1];
                    WebRemindInfoEntity infoEntity = new WebRemindInfoEntity();
                    infoEntity.setUrl(url);
                    infoEntity.setInfo(info);
                    remindInfoEntities.add(infoEntity);
                }
                return remindInfoEntities;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public NewsListEntity getNewsListEntity(NewsTypeId id) {
        // Must match the key built in saveNewsListEntity, or saved lists will never be found.
        String key = "news_" + id.type + "$" + id.subType;
        NewsListEntity entity = null;
        if (newsListEntities != null && newsListEntities.containsKey(key)) {
            entity = newsListEntities.get(key);
        }
        // Never returns null. A type with no cached list gets a new empty entity, which is not
        // stored.
        if (entity == null) {
            entity = new NewsListEntity();
        }
        return entity;
    }

    public String getJYZXDownloadUrl() {
        return getSiteUrl(SiteType.JYZX_DOWNLOAD.getDescription());
    }

    /**
     * synchronized on the singleton, like the other option-market writers, so a read-modify-write
     * in addOptionMarket or deleteOptionMarket cannot interleave with another.
     */
    public synchronized void saveOptionMarkets(ArrayList<MarketEntity> markets) {
        mDateCache.put("optionalMarketList", markets);
    }

    /**
     * Reads the disk on every call and never returns null. For each futures entry, the pin state
     * is first reset to "0" and then copied from the matching instID in the futures market list.
     * The futures list is therefore the source of truth for pinning, and a futures item missing
     * from that list ends up unpinned. Non-futures items keep their stored top value, and nothing
     * changes when the futures list is null.
     */
    public synchronized ArrayList<MarketEntity> getOptionMarket() {
        ArrayList<MarketEntity> optionArr = (ArrayList<MarketEntity>) mDateCache.getAsObject("optionalMarketList");
        if (optionArr == null) {
            optionArr = new ArrayList<>();
        }
        //获取已保存的国际产品的置顶状态
        List<MarketEntity> internationFuture = getFuturesMarkets();
        for (MarketEntity rt : optionArr) {
            if (MarketUtil.isFutures(rt.instID) && internationFuture != null) {
                rt.top = "0";
                for (MarketEntity internation : internationFuture) {
                    if (TextUtils.equals(internation.instID, rt.instID)) {
                        rt.top = internation.top;
                        break;
                    }
                }
            }
        }
        // Names are filled on the copy just read. They reach disk only if a caller saves this list
        // again.
        this.fillMissingNames(optionArr);
        return optionArr;
    }

    /**
     * Writes through to memory and disk. Passing null or an empty list makes the next
     * getFuturesMarkets call reload from disk.
     */
    public void setFuturesMarkets(ArrayList<MarketEntity> futuresMarkets) {
        this.futuresMarkets = futuresMarkets;
        mDateCache.put("futures_markets4", this.futuresMarkets);
    }

    /**
     * Can return null when both memory and disk are empty.
     */
    public ArrayList<MarketEntity> getFuturesMarkets() {
        if (CollectionUtil.isEmpty(this.futuresMarkets)) {
            this.futuresMarkets = (ArrayList<MarketEntity>) mDateCache.getAsObject("futures_markets4");
        }
        fillMissingNames(this.futuresMarkets);
        return this.futuresMarkets;
    }

    /**
     * 添加品种切换历史记录
     *
     * @param marketEntity 需要添加的品种
     */
    public void addFuturesMarketsHistory(MarketEntity marketEntity) {
        // Worked example: with history [A, B, C], adding B gives [B, A, C], and adding D gives [D,
        // A, B, C]. The list never grows past 10 entries.
        ArrayList<MarketEntity> history = getFuturesMarketsHistory();
        if (history == null) {
            history = new ArrayList<>();
        }

        // The loop breaks right after the removal, so the for-each iterator is never advanced on
        // the changed list, which avoids ConcurrentModificationException.
        for (MarketEntity oldInfo : history) {
            if (TextUtils.equals(oldInfo.instID, marketEntity.instID)) {
                history.remove(oldInfo);
                break;
            }
        }

        history.add(0, marketEntity); // 將最新的排在最前面
        // Keeps the 10 newest entries, which are the first 10 because new items go in at index 0.
        if (history.size() > 10) {
            ArrayList<MarketEntity> temp = new ArrayList<MarketEntity>();
            for (int i = 0; i < 10; i++) {
                temp.add(history.get(i));
            }
            history = temp;
        }
        setFuturesMarketsHistory(history);
    }

    /**
     * Truncates to the first 10 entries before saving, so callers that skip
     * addFuturesMarketsHistory are capped too. A null list is passed to the store as is.
     */
    public void setFuturesMarketsHistory(ArrayList<MarketEntity> futuresMarkets) {
        if (futuresMarkets != null && futuresMarkets.size() > 10) {
            ArrayList<MarketEntity> temp = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                temp.add(futuresMarkets.get(i));
            }
            futuresMarkets = temp;
        }
        mDateCache.put("futures_markets_history4", futuresMarkets);
    }

    public ArrayList<MarketEntity> getFuturesMarketsHistory() {
        // Returns null when no history has been saved. Names are filled in place on the returned
        // entries.
        ArrayList<MarketEntity> markets = (ArrayList<MarketEntity>) mDateCache.getAsObject("futures_markets_history4");
        this.fillMissingNames(markets);
        return markets;
    }

    /**
     * 已保存的品种名为空的话补全中文名
     */
    private void fillMissingNames(List<MarketEntity> markets) {
        // Only entries with an empty name are changed. Each one is updated in place by
        // MarketUtil.updateGoldName, so the caller's list objects are modified.
        if (!CollectionUtil.isEmpty(markets)) {
            for (MarketEntity market : markets) {
                if (TextUtils.isEmpty(market.name)) {
                    MarketUtil.updateGoldName(market);
                }
            }
        }
    }

    public void clearFuturesMarketsHistory() {
        mDateCache.remove("futures_markets_history4");
    }

    /**
     * 删除品种切换历史记录
     *
     * @param marketEntity 需要删除的品种
     */
    public void delFuturesMarketsHistory(MarketEntity marketEntity) {
        // Does nothing when no history exists. Otherwise it removes at most the first entry with a
        // matching instID and saves the rest.
        ArrayList<MarketEntity> history = getFuturesMarketsHistory();
        if (history == null) {
            return;
        }

        for (MarketEntity oldInfo : history) {
            if (TextUtils.equals(oldInfo.instID, marketEntity.instID)) {
                history.remove(oldInfo);
                break;
            }
        }

        setFuturesMarketsHistory(history);
    }

    /**
     * 按品种id删除品种切换历史记录
     *
     * @param instID 品种id
     */
    public void removeFuturesMarketsHistory(String instID) {
        // Same as delFuturesMarketsHistory, except the match is by a bare instID instead of an
        // entity.
        ArrayList<MarketEntity> history = getFuturesMarketsHistory();
        if (history == null) {
            return;
        }

        for (MarketEntity oldInfo : history) {
            if (TextUtils.equals(oldInfo.instID, instID)) {
                history.remove(oldInfo);
                break;
            }
        }
        setFuturesMarketsHistory(history);
    }

    /**
     * Appends to the end without checking whether an entry with the same instID already exists.
     */
    public synchronized void addOptionMarket(MarketEntity marketEntity) {
        ArrayList<MarketEntity> optMarket = getOptionMarket();
        optMarket.add(marketEntity);
        saveOptionMarkets(optMarket);
    }

    public synchronized void deleteOptionMarket(String instID) {
        ArrayList<MarketEntity> optMarket = getOptionMarket();
        // Removes only the first entry with this instID. The list is saved even when nothing
        // matched.
        for (MarketEntity marketEntity : optMarket) {
            if (TextUtils.equals(marketEntity.instID, instID)) {
                optMarket.remove(marketEntity);
                break;
            }
        }
        saveOptionMarkets(optMarket);
    }

    public synchronized void toppingOptionMarket(MarketEntity marketEntity) {
        ArrayList<MarketEntity> optionalMarkets = getOptionMarket();
        int size = optionalMarkets.size();
        // Moves the matched entry to index 0 by replacing it with the passed entity, so fields
        // from the caller's object overwrite the stored ones. If no instID matches, the list is
        // saved unchanged and nothing is pinned.
        for (int i = 0; i < size; i++) {
            if (optionalMarkets.get(i).instID.equals(marketEntity.instID)) {
                optionalMarkets.remove(i);
                optionalMarkets.add(0, marketEntity);
                break;
            }
        }
        saveOptionMarkets(optionalMarkets);
    }

    public boolean isOptionMarket(String instID) {
        // Each call reads the whole list from disk through getOptionMarket.
        ArrayList<MarketEntity> optionalMarkets = getOptionMarket();
        for (MarketEntity market : optionalMarkets) {
            if (TextUtils.equals(market.instID, instID))
                return true;
        }
        return false;
    }

    /**
     * Held in memory only, so the cache is lost when the process ends. A second save for the same
     * type and subType replaces the first.
     */
    public void saveNewsListEntity(NewsTypeId id, NewsListEntity entity) {
        if (newsListEntities == null) {
            newsListEntities = new HashMap<>();
        }
        String key = "news_" + id.type + "$" + id.subType;
        newsListEntities.put(key, entity);
    }
}
