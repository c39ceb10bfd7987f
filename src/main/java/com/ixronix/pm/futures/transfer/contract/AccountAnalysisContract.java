/*
 * Covers futures account analysis. The presenter checks and signs the analysis agreement and loads
 * a month's fund calendar (queryFundCalendar, answered by showCalendarData). It also loads per-tab
 * data (queryOtherData, answered by showOtherData and the pie and line chart callbacks).
 * showLineChartNoData stands in for showLineChartData when there is nothing to plot.
 */
package com.ixronix.pm.futures.transfer.contract;

import com.github.mikephil.charting.data.Entry;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.charting.data.PieEntry;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisCalendarBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisOtherBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisVarietyStructureBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 期货账户分析：协议签署、资金日历、品种结构与收益走势
 */
public interface AccountAnalysisContract {

    interface View extends LoadBaseContract.View {

        /** 重新查询所选月份的资金日历 */
        void autoRefresh(String selectedMonth);

        void showSelectDate(String date);

        /** @param data true 未签约，显示协议；false 已签约，显示分析 */
        void showSignAgreement(boolean data);

        void showErrorAgreement(String msg);

        /**
         * The month and amount come with the calendar list, so the View can label the month and
         * its total together.
         */
        void showCalendarData(List<AccountAnalysisCalendarBean> data, String month, double amount);

        /**
         * isMonth tells the View which tab's layout the data belongs to.
         */
        void showOtherData(AccountAnalysisOtherBean otherBean, boolean isMonth);

        /**
         * The View gets both the raw beans and the pie entries built from them.
         */
        void showPieChartData(List<AccountAnalysisVarietyStructureBean> beanList, ArrayList<PieEntry> data);

        /**
         * @param minimum     y轴最小值
         * @param maximum     y轴最大值
         * @param granularity y轴间隔
         * @param dots        点数
         */
        void showLineChartData(List<Entry> values, List<String> xyas, float minimum, float maximum, int granularity, int dots);

        void showLineChartNoData();
    }

    interface Presenter extends LoadBaseContract.Presenter {

        /** @param date yyyy-MM */
        void queryFundCalendar(String date);

        /** @param flag 1 第一个标签，2 第二个标签（按月显示） */
        void queryOtherData(String flag);

        void querySignAgreement();

        void signAgreement();
    }
}
