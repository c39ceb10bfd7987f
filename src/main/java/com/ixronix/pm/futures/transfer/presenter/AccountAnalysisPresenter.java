/*
 * Drives the futures account-analysis screen. querySignAgreement checks whether the user has
 * signed the analysis agreement; once signed, directly or through signAgreement, the view receives
 * the current month. queryFundCalendar and queryOtherData send the user id to the server and turn
 * each response into view data: a Sunday-first month grid of daily profits, a pie chart of traded
 * amount per product, and a line chart of historical profit rate. Every request subscription goes
 * into the inherited disposables container, and view callbacks happen inside the success or error
 * handlers.
 */
package com.ixronix.pm.futures.transfer.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.data.Entry;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.charting.data.PieEntry;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.transfer.contract.AccountAnalysisContract;
import com.ixronix.pm.futures.transfer.data.TransferService;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisCalendarBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisFundCalendarBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisIsSignBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisOtherBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisVarietyStructureBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// 账户分析
public class AccountAnalysisPresenter extends BasePresenterImpl<AccountAnalysisContract.View> implements AccountAnalysisContract.Presenter {


    /**
     * Does nothing; requests are sent only through the query and sign methods below.
     */
    @Override
    public void onLoadDefault() {

    }

    /**
     * Expects date as yyyy-MM. The request drops the dashes and sends yyyyMM, while the unchanged
     * string goes to buildFundCalendar, which parses it with that same pattern.
     */
    @Override
    public void queryFundCalendar(final String date) {
        JSONObject jObjRequest = new JSONObject();
        jObjRequest.put("uid", FuturesTradeAccountManager.getUserId());
        jObjRequest.put("date", date.contains("-") ? date.replace("-", "") : date);
        final String strRequest = jObjRequest.toJSONString();
        Map<String, String> requestMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_ACCOUNT_ANALYSIS_FUND_CALENDAR, strRequest);
        Disposable disposable = HttpMGoldVClient.getService(TransferService.class).queryFundCalendar(requestMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AccountAnalysisFundCalendarBean>>() {
                    @Override
                    public void onSuccess(ResultBean<AccountAnalysisFundCalendarBean> t) {
                        // Fills the month grid with the daily entries from his_profit and passes
                        // total_profit straight through to showCalendarData.
                        buildFundCalendar(date, t.data.getHis_profit(), t.data.getTotal_profit());
                    }
                });

        disposables.add(disposable);
    }

    /**
     * flag is sent to the server unchanged and is also compared with "2" to give the view a
     * boolean.
     */
    @Override
    public void queryOtherData(final String flag) {
        JSONObject jObjRequest = new JSONObject();
        jObjRequest.put("uid", FuturesTradeAccountManager.getUserId());
        jObjRequest.put("flag", flag);
        final String strRequest = jObjRequest.toJSONString();
        Map<String, String> requestMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_ACCOUNT_ANALYSIS_OTHER_DATA, strRequest);
        Disposable disposable = HttpMGoldVClient.getService(TransferService.class).queryAccountAnalysisOther(requestMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AccountAnalysisOtherBean>>() {
                    @Override
                    public void onSuccess(ResultBean<AccountAnalysisOtherBean> t) {
                        // The view gets the raw response first; the two chart builders then take
                        // their data from lists in the same response, and buildVarietyPieChart
                        // sorts product_match in place.
                        view.showOtherData(t.data, TextUtils.equals("2", flag));
                        List<AccountAnalysisOtherBean.AccountAnalysisProductMatch> product_match = t.data.getProduct_match();
                        buildVarietyPieChart(product_match);

                        List<AccountAnalysisOtherBean.AccountAnalysisOtherHisProfitBean> his_profit = t.data.getHis_profit();
                        buildProfitLineChart(his_profit);
                    }


                });

        disposables.add(disposable);
    }

    /**
     * Builds a Sunday-first grid whose size is a multiple of seven: leading cells from the
     * previous month, one cell per day of the requested month carrying its profit, and trailing
     * cells from the next month. Padding cells are flagged as holidays and hold only the day
     * number.
     */
    private void buildFundCalendar(String date, List<AccountAnalysisFundCalendarBean.AccountAnalysisFundCalendarDetailBean> fundCalendarBeanList,
                                   double totalproifit) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        ArrayList<AccountAnalysisCalendarBean> calendarBeanList = new ArrayList<>();
        try {
            Date firstOfMonth = dateFormat.parse(date);
            // 当月第一天星期几
            Calendar instance = Calendar.getInstance();
            instance.setTime(firstOfMonth);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this gives the number of
            // leading cells: a month starting on Wednesday (4) gets 3 cells from the previous
            // month.
            int firstDay = instance.get(Calendar.DAY_OF_WEEK) - 1;

            // 解析当前月共有多少天
            instance.roll(Calendar.DATE, -1);
            // Rolling back from the first day moves to the last day of the same month without
            // changing the month, so DATE now holds the month's length, such as 30 or 31.
            int dateNum = instance.get(Calendar.DATE);
            // 最后一天星期几
            int lastDayOfWeek = instance.get(Calendar.DAY_OF_WEEK);

            // 上月最后一天
            instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) - 1);
            // Setting the day before any field is read again resolves to the first day of the
            // previous month, so a 31st cannot overflow into the next month. For January, the
            // lenient Calendar turns month -1 into December of the year before. Rolling back one
            // day then gives that month's last date.
            instance.set(Calendar.DAY_OF_MONTH, 1);
            instance.roll(Calendar.DATE, -1);
            int maxlastDate = instance.get(Calendar.DATE);
            //上月数据
            for (int i = 0; i < firstDay; i++) {
                AccountAnalysisCalendarBean bean = new AccountAnalysisCalendarBean();
                bean.setHoliday(true);
                // Counts up to the previous month's last date: with 30 days and firstDay 3 the
                // cells read 28, 29, 30.
                bean.setDate((maxlastDate - firstDay + i + 1) + ""); // 上个月日期
                calendarBeanList.add(bean);

            }
            //当前月数据
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            for (int i = 0; i < dateNum; i++) {
                AccountAnalysisCalendarBean bean = new AccountAnalysisCalendarBean();
                // Zero-pads the day so the string fits the yyyy-MM-dd parser; for example, day 7
                // becomes yyyy-MM-07.
                String formatDate = date + "-" + ((i + 1) < 10 ? ("0" + ((i + 1))) : ((Integer) i + 1));
                Date dateTemp = dateFormat1.parse(formatDate);
                // The parsed date falls at midnight, so today counts as past and stays unflagged;
                // later days, Saturdays and Sundays are flagged.
                bean.setHoliday(isWeekend(dateTemp) || !isPastDate(dateTemp));//周末或未来日期
                bean.setDate((i + 1) + "");
                calendarBeanList.add(bean);
                // 添加收益率
                bean.setAmt(0);
                // Days without a matching server entry keep amount 0. The key is compacted to
                // yyyyMMdd for comparison with getDate(), and the first match wins.
                formatDate = formatDate.replace("-", "");//格式化后台要求
                for (AccountAnalysisFundCalendarBean.AccountAnalysisFundCalendarDetailBean fundCalendar : fundCalendarBeanList) {
                    if (TextUtils.equals(fundCalendar.getDate(), formatDate)) {
                        bean.setAmt(fundCalendar.getProfit());
                        break;
                    }
                }
            }

            //周末数据补全
            int remaining = 7 - lastDayOfWeek; // 最后一周后有几天是下月的
            // lastDayOfWeek runs from 1 to 7, so a month ending on Saturday adds nothing and one
            // ending on Sunday adds six cells to finish the last row.
            for (int i = 0; i < remaining; i++) {
                AccountAnalysisCalendarBean bean = new AccountAnalysisCalendarBean();
                bean.setHoliday(true);
                bean.setDate((i + 1) + ""); // 下个月日期
                calendarBeanList.add(bean);
            }

            // substring(5) passes only the MM part of yyyy-MM. If a parse fails, the catch below
            // leaves the view without calendar data.
            view.showCalendarData(calendarBeanList, date.substring(5), totalproifit);
        } catch (ParseException e) {

        }
    }

    /**
     * Gives each of the largest products its own slice and merges the rest, so there are never
     * more than five slices, one per colour. Percentages are of the summed exch_bal, rounded
     * half-up to two decimals. The legend gets a header row at index 0, so legend entry i+1
     * matches pie entry i.
     */
    private void buildVarietyPieChart(List<AccountAnalysisOtherBean.AccountAnalysisProductMatch> productMatch) {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(context.getResources().getColor(R.color.yellow));
        colorList.add(context.getResources().getColor(R.color.red));
        colorList.add(context.getResources().getColor(R.color.green));
        colorList.add(context.getResources().getColor(R.color.blue));
        colorList.add(context.getResources().getColor(R.color.golden_stars));
        List<AccountAnalysisVarietyStructureBean> varietyStructureList = new ArrayList<>(); // 品种结构数据
        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        // 金额排序
        long totalexch_bal = 0;
        for (AccountAnalysisOtherBean.AccountAnalysisProductMatch product : productMatch) {
            totalexch_bal += Double.parseDouble(product.getExch_bal());
        }

        // Sorts by exch_bal in descending order, in place on the caller's list, so the tail is
        // what gets merged.
        Collections.sort(productMatch, (o1, o2) -> Double.compare(Double.parseDouble(o2.getExch_bal()), Double.parseDouble(o1.getExch_bal())));
        //设置饼状图数据,大于5的归为其他
        int size = productMatch.size();
        double otherBal = 0;
        for (int i = 0; i < size; i++) {
            AccountAnalysisOtherBean.AccountAnalysisProductMatch product = productMatch.get(i);
            // With up to five products, each one gets a slice. With more, indices 0 to 3 get
            // slices, indices 4 to size-2 only add to otherBal, and the last index closes the "其他"
            // slice. Seven products give four slices plus one made of products five to seven.
            if (size <= 5 || i <= 3) {
                double proportion = Double.parseDouble(product.getExch_bal()) / totalexch_bal * 100;
                BigDecimal bg = new BigDecimal(proportion).setScale(2, BigDecimal.ROUND_HALF_UP);
                varietyStructureList.add(new AccountAnalysisVarietyStructureBean(product.getProduct_code(), bg.floatValue() + "%", colorList.get(i)));
                pieEntries.add(new PieEntry(bg.floatValue()));
            } else {
                if (i == size - 1) {
                    double proportion = (Double.parseDouble(product.getExch_bal()) + otherBal) / totalexch_bal * 100;
                    BigDecimal bg = new BigDecimal(proportion).setScale(2, BigDecimal.ROUND_HALF_UP);
                    varietyStructureList.add(new AccountAnalysisVarietyStructureBean("其他", bg.floatValue() + "%", colorList.get(4)));
                    pieEntries.add(new PieEntry(bg.floatValue()));
                } else {
                    otherBal += Double.parseDouble(product.getExch_bal());
                }
            }
        }

        //顶部标题栏
        varietyStructureList.add(0, new AccountAnalysisVarietyStructureBean("品种", "成交额占比"));

        view.showPieChartData(varietyStructureList, pieEntries);
    }


    /**
     * Plots profit_rate as a percentage against the list index; eight-character dates are shown as
     * MM-dd and any other value is passed through unchanged.
     */
    private void buildProfitLineChart(List<AccountAnalysisOtherBean.AccountAnalysisOtherHisProfitBean> hisProfitList) {
        List<Entry> lineEntries = new LinkedList<>();
        List<String> xValue = new LinkedList<>();
        int size = hisProfitList.size();
        for (int i = 0; i < size; i++) {
            AccountAnalysisOtherBean.AccountAnalysisOtherHisProfitBean profitBean = hisProfitList.get(i);
            String date = profitBean.getDate();
            if (!TextUtils.isEmpty(date) && date.length() == 8) {
                // Drops the four-character year of a yyyyMMdd string and puts a dash after the
                // month, giving MM-dd.
                date = new StringBuilder(date.substring(4)).insert(2, "-").toString();
                xValue.add(date);
            } else {
                xValue.add(date);//其他格式
            }
            lineEntries.add(new Entry(i, (float) profitBean.getProfit_rate() * 100));
        }

        //设置Y轴数据
        int labelCount = 6; //展示的标签个数
        float yTopValue = 0; //y轴最大值
        float yBottomValue = 0; //y轴最小值
        int yAxisInterval = 1; //Y轴展示间隔
        // The sort runs only after the entries are built, so the plotted points keep the server's
        // order; it serves only to find the highest and lowest rates.
        if (!hisProfitList.isEmpty()) {
            //最大值最小值
            Collections.sort(hisProfitList, (o1, o2) -> Double.compare(o2.getProfit_rate(), o1.getProfit_rate()));
            AccountAnalysisOtherBean.AccountAnalysisOtherHisProfitBean topBean = hisProfitList.get(0);
            AccountAnalysisOtherBean.AccountAnalysisOtherHisProfitBean bottomBean = hisProfitList.get(size - 1);
            yTopValue = (float) (topBean.getProfit_rate() * 100 + 2);
            yBottomValue = (float) (bottomBean.getProfit_rate() * 100 - 2);
            // The axis is padded by 2 percentage points on each side and split into six labels,
            // with the step truncated to int. Rates 0.05 and -0.01 give top 7, bottom -3 and step
            // 1 (10 / 6 = 1.67); a spread under 6 points gives step 0.
            yAxisInterval = (int) ((yTopValue - yBottomValue) / labelCount);
            view.showLineChartData(lineEntries, xValue, yBottomValue, yTopValue, yAxisInterval, size);
        } else {
            view.showLineChartNoData();
        }
    }

    /**
     * 判断是否是周末
     */
    private boolean isWeekend(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int weekDay = instance.get(Calendar.DAY_OF_WEEK);
        // Calendar uses 1 for Sunday and 7 for Saturday.
        return weekDay == 7 || weekDay == 1;
    }

    /**
     * 是否是之前的日期
     */
    private boolean isPastDate(Date date) {
        // Strict comparison with the current time; dates parsed without a time fall at midnight,
        // so every day up to and including today counts as past.
        return date.getTime() < System.currentTimeMillis();
    }


    /**
     * Asks whether the user has signed; if so, the view switches to the analysis UI and receives
     * the current month as yyyy-MM, the same form queryFundCalendar expects.
     */
    @Override
    public void querySignAgreement() {
        JSONObject jObjRequest = new JSONObject();
        jObjRequest.put("uid", FuturesTradeAccountManager.getUserId());
        final String strRequest = jObjRequest.toJSONString();
        Map<String, String> requestMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_ACCOUNT_ANALYSIS_SIGN, strRequest);
        Disposable disposable = HttpMGoldVClient.getService(TransferService.class).getIsSignAgreement(requestMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AccountAnalysisIsSignBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        // Failures go to a separate error view with the throwable's message.
                        view.showErrorAgreement(t.getMessage());
                    }

                    @Override
                    public void onSuccess(ResultBean<AccountAnalysisIsSignBean> t) {
                        //根据是否签约展示不同ui 1-签约
                        if (TextUtils.equals("1", t.data.getSign_compound())) {
                            // sign_compound "1" means signed: the prompt is hidden (false) and the
                            // current month is selected and refreshed. Any other value, including
                            // null, shows the prompt.
                            view.showSignAgreement(false);
                            String format = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
                            view.showSelectDate(format);
                            view.autoRefresh(format);
                        } else {
                            view.showSignAgreement(true);
                        }
                    }
                });

        disposables.add(disposable);
    }

    /**
     * Confirms the agreement. Only response code HJ0000 switches to the signed UI, through the
     * same three view calls as querySignAgreement; any other code that reaches onSuccess changes
     * nothing.
     */
    @Override
    public void signAgreement() {
        JSONObject jObjRequest = new JSONObject();
        jObjRequest.put("uid", FuturesTradeAccountManager.getUserId());
        final String strRequest = jObjRequest.toJSONString();
        Map<String, String> requestMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_ACCOUNT_ANALYSIS_SIGN_CONFIRM, strRequest);
        Disposable disposable = HttpMGoldVClient.getService(TransferService.class).signAgreement(requestMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Object>>() {
                    @Override
                    public void onSuccess(ResultBean<Object> t) {
                        if (TextUtils.equals(t.rsp_code, "HJ0000")) {//签约成功
                            view.showSignAgreement(false);
                            String format = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
                            view.showSelectDate(format);
                            view.autoRefresh(format);
                        }
                    }
                });

        disposables.add(disposable);
    }

}
