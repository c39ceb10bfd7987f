/*
 * Shows a settings screen for chart indicator parameters: a list of indicator rows at the top and,
 * below it, one panel of number editors for the selected indicator. objectInject builds the row
 * list from the values ChartUtil currently holds. initView wires up the list, builds one set of
 * IndexEditors per indicator type and stores each set in editorsByType under its type. Editing a
 * number rewrites the summary text of the matching row. Switching rows, pressing back or tapping
 * navigation first commits the visible panel: each value is clamped, stored through ChartUtil, and
 * a ChartEvent is posted for that type. selectedIndexType is the shared state that every one of
 * these steps reads.
 */
package com.ixronix.pm.market.ui;


import com.ixronix.pm.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.market.data.Index;
import com.ixronix.pm.market.event.ChartEvent;
import com.ixronix.pm.market.ui.adapter.IndexAdapter;
import com.ixronix.pm.market.ui.widget.chart.IndexEditor;
import com.ixronix.pm.market.utils.ChartUtil;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.NumberEditor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: <指标参数单>
 */
@Route(path = "/market/index_setting")
public class IndexSettingActivity extends BaseActivity {

    /**
     * Filled from the route extra of the same name, which start() puts. objectInject reads it to
     * decide whether the VOL row is listed.
     */
    @Autowired(name = "productCode")
    String productCode;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_index_title)
    TextView tvIndexTitle;

    @BindView(R.id.tv_index_description)
    TextView tvIndexDescription;

    /**
     * Each of these six panels holds the editors for one indicator type; updatePanelVisibility
     * shows only the panel for selectedIndexType.
     */
    @BindView(R.id.ll_ma)
    LinearLayout llMa;
    @BindView(R.id.ll_boll)
    LinearLayout llBoll;
    @BindView(R.id.ll_vol)
    LinearLayout llVol;
    @BindView(R.id.ll_macd)
    LinearLayout llMacd;
    @BindView(R.id.ll_kdj)
    LinearLayout llKdj;
    @BindView(R.id.ll_rsi)
    LinearLayout llRsi;

    /**
     * Editors are grouped by indicator. Each one is wrapped in an IndexEditor by the matching init
     * method, and its final value is written back through ChartUtil.
     */
    @BindView(R.id.ne_ma1)
    NumberEditor neMa1;
    @BindView(R.id.ne_ma2)
    NumberEditor neMa2;
    @BindView(R.id.ne_ma3)
    NumberEditor neMa3;

    @BindView(R.id.ne_vol1)
    NumberEditor neVol1;
    @BindView(R.id.ne_vol2)
    NumberEditor neVol2;
    @BindView(R.id.ne_vol3)
    NumberEditor neVol3;

    @BindView(R.id.ne_macd_short_cycle)
    NumberEditor neMacdShortCycle;
    @BindView(R.id.ne_macd_long_cycle)
    NumberEditor neMacdLongCycle;
    @BindView(R.id.ne_macd_cycle)
    NumberEditor neMacdCycle;

    @BindView(R.id.ne_kdj_rsv)
    NumberEditor neKdjRsv;
    @BindView(R.id.ne_kdj_k)
    NumberEditor neKdjK;
    @BindView(R.id.ne_kdj_d)
    NumberEditor neKdjD;

    @BindView(R.id.ne_rsi1)
    NumberEditor neRsi1;
    @BindView(R.id.ne_rsi2)
    NumberEditor neRsi2;
    @BindView(R.id.ne_rsi3)
    NumberEditor neRsi3;

    @BindView(R.id.ne_boll_time_cycle)
    NumberEditor neBollTimeCycle;
    @BindView(R.id.ne_boll_width)
    NumberEditor neBollWidth;


    /**
     * Renders indexList; setSelectedIndex tells it which row to mark as selected.
     */
    private IndexAdapter adapter;
    /**
     * Indicator type whose panel is showing, 1 to 6 in the order MA, BOLL, VOL, MACD, KDJ, RSI. It
     * starts at 1, so the MA panel is shown first. Commit, reset and the keyboard listener act
     * only on editors of this type.
     */
    private int selectedIndexType = 1;
    /**
     * Holds header rows (item type 1) and indicator rows (item type 2, each carrying an indicator
     * type). The click handler and the param listener act only on item type 2 rows.
     */
    private List<Index> indexList;
    /**
     * Maps each indicator type to its editors in parameter order, and that order fixes the order
     * of numbers in a row's summary. initView adds an entry for each type 1 to 6, so a lookup by
     * selectedIndexType finds a list.
     */
    private HashMap<Integer,List<IndexEditor>> editorsByType;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_index_setting;
    }

    @Override
    protected void initStatusBar() {
        // Lets the layout draw under the system bars, with ImmersionBar's keyboard handling turned
        // off.
        immersionBar = ImmersionBar.with(mContext)
                .fitsSystemWindows(false)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar.init();
    }

    public static void start(Context context, String productCode) {
        ARouter.getInstance().build("/market/index_setting")
                .withString("productCode", productCode)
                .navigation(context);
    }

    @Override
    protected void objectInject() {
        // Row order defines what the list shows: a main-chart header, MA and BOLL, a sub-chart
        // header, then VOL, MACD, KDJ and RSI. Each summary is built from the values stored in
        // ChartUtil; for example, MA values 7, 14 and 30 give "(7, 14, 30)".
        indexList = new ArrayList<>();
        indexList.add(new Index(1, getString(R.string.main_chart_index)));

        String mainParam = formatTriple(String.valueOf(ChartUtil.getMA1()),
                String.valueOf(ChartUtil.getMA2()), String.valueOf(ChartUtil.getMA3()));
        indexList.add(new Index(2, 1, getString(R.string.ma), mainParam, true));

        mainParam = formatPair(String.valueOf(ChartUtil.getBOLLTimeCycle()), String.valueOf(ChartUtil.getBOLLWidth()));
        indexList.add(new Index(2, 2, getString(R.string.boll), mainParam, false));

        indexList.add(new Index(1, getString(R.string.sub_chart_index)));
        // The VOL row is skipped when isInternationGoldOrForeignExchange returns true for
        // productCode. Type 3 then cannot be picked from the list, although its editors are still
        // built in initView.
        if(!TransformManager.isInternationGoldOrForeignExchange(productCode)) {
            String minorParam = formatTriple(String.valueOf(ChartUtil.getVOL1()),
                    String.valueOf(ChartUtil.getVOL2()), String.valueOf(ChartUtil.getVOL3()));
            indexList.add(new Index(2, 3, getString(R.string.vol), minorParam, true));
        }

        String minorParam = formatTriple(String.valueOf(ChartUtil.getMACDShortCycle()),
                String.valueOf(ChartUtil.getMACDLongCycle()), String.valueOf(ChartUtil.getMACDCycle()));
        indexList.add(new Index(2, 4, getString(R.string.macd), minorParam, true));

        minorParam = formatTriple(String.valueOf(ChartUtil.getKDJRsv()),
                String.valueOf(ChartUtil.getKDJK()), String.valueOf(ChartUtil.getKDJD()));
        indexList.add(new Index(2, 5, getString(R.string.kdj), minorParam, true));

        minorParam = formatTriple(String.valueOf(ChartUtil.getRSI1()),
                String.valueOf(ChartUtil.getRSI2()), String.valueOf(ChartUtil.getRSI3()));
        indexList.add(new Index(2, 6, getString(R.string.rsi), minorParam, false));

        adapter = new IndexAdapter(indexList);
        // Filled by the init*Editors calls in initView.
        editorsByType = new HashMap<>();
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.index_setting);
        // Leaving by the navigation icon commits the visible panel first, so the last edits are
        // saved and a ChartEvent is posted before the screen closes.
        titleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitCurrentParams();
                finish();
            }
        });
        final String recover = getResources().getString(R.string.restore_default);
        // Resets only the visible panel's editors; nothing is stored in ChartUtil until the next
        // commit.
        titleBar.addRightTextMenu(recover, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCurrentDefaults();
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are ignored, and tapping the already selected row does nothing. The
                // outgoing panel is committed before selectedIndexType changes, because
                // commitCurrentParams reads that field to choose which editors to save.
                if (indexList.get(position).getItemType() == 2){
                    if (selectedIndexType != indexList.get(position).getIndexType()){
                        commitCurrentParams();
                        selectedIndexType = indexList.get(position).getIndexType();
                        IndexSettingActivity.this.adapter.setSelectedIndex(selectedIndexType);
                        updatePanelVisibility();
                    }
                }
            }
        });
        // Marks the starting row and shows its panel before any click happens.
        adapter.setSelectedIndex(selectedIndexType);
        updatePanelVisibility();

        // Each call registers one type in editorsByType. Every type must be present before commit,
        // reset or the keyboard listener look it up, since they use the returned list without a
        // null check.
        initMaEditors();
        initBollEditors();
        initVolEditors();
        initMacdEditors();
        initKdjEditors();
        initRsiEditors();

        // When the keyboard closes, the first focused editor of the visible panel drops its focus.
        // Making it unfocusable clears the focus, and switching focusableInTouchMode back on lets
        // a later tap focus it again.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (!isOpen) {
                    List<IndexEditor> indexEditors = editorsByType.get(selectedIndexType);
                    for (int i = 0; i < indexEditors.size(); i++) {
                        EditText editText = indexEditors.get(i).getNumberEditor().getEditText();
                        if (editText.isFocused()) {
                            editText.setFocusable(false);
                            editText.setFocusableInTouchMode(true);
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // System back commits just like the navigation icon, so both exits save in the same way.
        commitCurrentParams();
        finish();
    }

    /**
     * Hides all six panels, then shows the one for selectedIndexType and sets its title and
     * description. A type outside 1 to 6 leaves every panel hidden and the texts unchanged.
     */
    private void updatePanelVisibility() {

        llMa.setVisibility(View.GONE);
        llBoll.setVisibility(View.GONE);
        llVol.setVisibility(View.GONE);
        llMacd.setVisibility(View.GONE);
        llKdj.setVisibility(View.GONE);
        llRsi.setVisibility(View.GONE);

        switch (selectedIndexType) {
            case 1:
                llMa.setVisibility(View.VISIBLE);
                tvIndexTitle.setText(R.string.ma_title);
                tvIndexDescription.setText(R.string.ma_description);
                break;
            case 2:
                llBoll.setVisibility(View.VISIBLE);
                tvIndexTitle.setText(R.string.boll_title);
                tvIndexDescription.setText(R.string.boll_description);
                break;
            case 3:
                llVol.setVisibility(View.VISIBLE);
                tvIndexTitle.setText(R.string.vol_title);
                tvIndexDescription.setText(R.string.vol_description);
                break;
            case 4:
                llMacd.setVisibility(View.VISIBLE);
                tvIndexTitle.setText(R.string.macd_title);
                tvIndexDescription.setText(R.string.macd_description);
                break;
            case 5:
                llKdj.setVisibility(View.VISIBLE);
                tvIndexTitle.setText(R.string.kdj_title);
                tvIndexDescription.setText(R.string.kdj_description);
                break;
            case 6:
                llRsi.setVisibility(View.VISIBLE);
                tvIndexTitle.setText(R.string.rsi_title);
                tvIndexDescription.setText(R.string.rsi_description);
                break;
        }

    }

    /**
     * Type 1 editors with keys ma1 to ma3. Each key must match a case in saveEditorValue, or its
     * value is never stored. The type must equal the row's indicator type for the summary to
     * update.
     */
    private void initMaEditors() {
        List<IndexEditor> indexEditors = new ArrayList<>();
        IndexEditor indexEditor1 = new IndexEditor(1, "ma1", neMa1, ChartUtil.getMA1(), 1, 300, 5);
        IndexEditor indexEditor2 = new IndexEditor(1, "ma2", neMa2, ChartUtil.getMA2(), 1, 300, 10);
        IndexEditor indexEditor3 = new IndexEditor(1, "ma3", neMa3, ChartUtil.getMA3(), 1, 300, 20);

        indexEditor1.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor2.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor3.setOnIndexParamChangedListener(paramChangedListener);

        indexEditors.add(indexEditor1);
        indexEditors.add(indexEditor2);
        indexEditors.add(indexEditor3);
        editorsByType.put(1, indexEditors);
    }

    /**
     * Type 2 has only two editors, so its summary holds two numbers, the same shape that
     * formatPair builds.
     */
    private void initBollEditors() {
        List<IndexEditor> indexEditors = new ArrayList<>();
        IndexEditor indexEditor1 = new IndexEditor(2, "bollTimeCycle", neBollTimeCycle, ChartUtil.getBOLLTimeCycle(), 1, 100, 26);
        IndexEditor indexEditor2 = new IndexEditor(2, "bollWidth", neBollWidth, ChartUtil.getBOLLWidth(), 1, 10, 2);

        indexEditor1.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor2.setOnIndexParamChangedListener(paramChangedListener);

        indexEditors.add(indexEditor1);
        indexEditors.add(indexEditor2);
        editorsByType.put(2, indexEditors);
    }

    /**
     * Type 3 editors are built even when the VOL row is not listed.
     */
    private void initVolEditors() {
        List<IndexEditor> indexEditors = new ArrayList<>();
        IndexEditor indexEditor1 = new IndexEditor(3, "vol1", neVol1, ChartUtil.getVOL1(), 1, 300, 5);
        IndexEditor indexEditor2 = new IndexEditor(3, "vol2", neVol2, ChartUtil.getVOL2(), 1, 300, 10);
        IndexEditor indexEditor3 = new IndexEditor(3, "vol3", neVol3, ChartUtil.getVOL3(), 1, 300, 20);

        indexEditor1.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor2.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor3.setOnIndexParamChangedListener(paramChangedListener);

        indexEditors.add(indexEditor1);
        indexEditors.add(indexEditor2);
        indexEditors.add(indexEditor3);
        editorsByType.put(3, indexEditors);
    }

    /**
     * The getMin and getMax values of these editors set the range that commitCurrentParams clamps
     * to before saving.
     */
    private void initMacdEditors() {
        List<IndexEditor> indexEditors = new ArrayList<>();

        IndexEditor indexEditor1 = new IndexEditor(4, "macdShortCycle", neMacdShortCycle, ChartUtil.getMACDShortCycle(), 5, 100, 12);
        IndexEditor indexEditor2 = new IndexEditor(4, "macdLongCycle", neMacdLongCycle, ChartUtil.getMACDLongCycle(), 10, 200, 26);
        IndexEditor indexEditor3 = new IndexEditor(4, "macdCycle", neMacdCycle, ChartUtil.getMACDCycle(), 2, 100, 9);

        indexEditor1.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor2.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor3.setOnIndexParamChangedListener(paramChangedListener);

        indexEditors.add(indexEditor1);
        indexEditors.add(indexEditor2);
        indexEditors.add(indexEditor3);
        editorsByType.put(4, indexEditors);
    }

    /**
     * Type 5 editors; keys kdjRsv, kdjK and kdjD map to their own ChartUtil setters.
     */
    private void initKdjEditors() {
        List<IndexEditor> indexEditors = new ArrayList<>();

        IndexEditor indexEditor1 = new IndexEditor(5, "kdjRsv", neKdjRsv, ChartUtil.getKDJRsv(), 5, 100, 9);
        IndexEditor indexEditor2 = new IndexEditor(5, "kdjK", neKdjK, ChartUtil.getKDJK(), 2, 50, 3);
        IndexEditor indexEditor3 = new IndexEditor(5, "kdjD", neKdjD, ChartUtil.getKDJD(), 2, 50, 3);

        indexEditor1.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor2.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor3.setOnIndexParamChangedListener(paramChangedListener);

        indexEditors.add(indexEditor1);
        indexEditors.add(indexEditor2);
        indexEditors.add(indexEditor3);
        editorsByType.put(5, indexEditors);
    }

    /**
     * Type 6 editors; keys rsi1 to rsi3 map to their own ChartUtil setters.
     */
    private void initRsiEditors() {
        List<IndexEditor> indexEditors = new ArrayList<>();
        IndexEditor indexEditor1 = new IndexEditor(6, "rsi1", neRsi1, ChartUtil.getRSI1(), 2, 300, 6);
        IndexEditor indexEditor2 = new IndexEditor(6, "rsi2", neRsi2, ChartUtil.getRSI2(), 2, 300, 12);
        IndexEditor indexEditor3 = new IndexEditor(6, "rsi3", neRsi3, ChartUtil.getRSI3(), 2, 300, 24);

        indexEditor1.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor2.setOnIndexParamChangedListener(paramChangedListener);
        indexEditor3.setOnIndexParamChangedListener(paramChangedListener);

        indexEditors.add(indexEditor1);
        indexEditors.add(indexEditor2);
        indexEditors.add(indexEditor3);
        editorsByType.put(6, indexEditors);
    }

    /**
     * This is an instance field initializer, so it is set when the activity is constructed and is
     * already non-null when initView registers it. On each change it rebuilds the summary from the
     * editors' raw texts; for example, texts 12, 26 and 9 for type 4 give "(12, 26, 9)". It then
     * writes the summary to the row of that type. Text is shown as typed, even if empty or out of
     * range, until a commit corrects it.
     */
    private IndexEditor.OnIndexParamChangedListener paramChangedListener = new IndexEditor.OnIndexParamChangedListener() {
        @Override
        public void onIndexParamChanged(int indexType) {
            List<IndexEditor> indexEditors = editorsByType.get(indexType);

            String indexParam = "(";
            for (int i = 0; i < indexEditors.size(); i++) {
                if (i == 0) {
                    indexParam += indexEditors.get(i).getNumberEditor().getText();
                } else {
                    indexParam += ", " + indexEditors.get(i).getNumberEditor().getText();
                }
            }
            indexParam += ")";

            for (Index index : indexList) {
                if (index.getItemType() == 2 && index.getIndexType() == indexType) {
                    index.setIndexParams(indexParam);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * 保存当前面板的所有指标参数
     */
    private void commitCurrentParams() {
        // Only the visible panel's editors are saved here, which is why every exit and every row
        // switch calls this first.
        List<IndexEditor> portionEditors = editorsByType.get(selectedIndexType);

        int value = 0;
        for (int i = 0; i < portionEditors.size(); i++) {
            IndexEditor indexEditor = portionEditors.get(i);
            NumberEditor numberEditor = indexEditor.getNumberEditor();
            //编辑框内容为空时使用之前保存的数字，小于最小值或大于最大值时取最小值或最大值
            if (TextUtils.isEmpty(numberEditor.getText())) {
                indexEditor.showInvalidToast();
                value = indexEditor.getLastValidNum();
            } else {
                // Example: if getMax returns 300 and the editor holds 450, the invalid toast shows
                // and 300 is saved. A value below getMin is raised to getMin in the same way.
                value = MathUtil.convertToInt(numberEditor.getNumber());
                if (value < indexEditor.getMin()) {
                    indexEditor.showInvalidToast();
                    value = indexEditor.getMin();
                } else if (value > indexEditor.getMax()) {
                    indexEditor.showInvalidToast();
                    value = indexEditor.getMax();
                }
            }

            // Writing the final value back makes the editor show exactly what is stored.
            numberEditor.setNum(value);

            saveEditorValue(indexEditor, value);
        }

        // The event carries the type just saved, so a listener can tell which indicator changed. A
        // type outside 1 to 6 posts nothing.
        switch (selectedIndexType) {
            case 1:
                EventBus.getDefault().post(new ChartEvent(1));
                break;
            case 2:
                EventBus.getDefault().post(new ChartEvent(2));
                break;
            case 3:
                EventBus.getDefault().post(new ChartEvent(3));
                break;
            case 4:
                EventBus.getDefault().post(new ChartEvent(4));
                break;
            case 5:
                EventBus.getDefault().post(new ChartEvent(5));
                break;
            case 6:
                EventBus.getDefault().post(new ChartEvent(6));
                break;
        }
    }

    /**
     * 每个编辑框的参数分别保存到ChartUtil
     *
     * @param indexEditor 当前编辑框
     * @param number      当前有效数字
     */
    private void saveEditorValue(IndexEditor indexEditor, int number) {
        // Maps each editor key to its ChartUtil setter; a key with no matching case is dropped
        // without any error.
        switch (indexEditor.getParamType()) {
            case "ma1":
                ChartUtil.setMA1(number);
                break;
            case "ma2":
                ChartUtil.setMA2(number);
                break;
            case "ma3":
                ChartUtil.setMA3(number);
                break;
            case "vol1":
                ChartUtil.setVOL1(number);
                break;
            case "vol2":
                ChartUtil.setVOL2(number);
                break;
            case "vol3":
                ChartUtil.setVOL3(number);
                break;
            case "macdShortCycle":
                ChartUtil.setMACDShortCycle(number);
                break;
            case "macdLongCycle":
                ChartUtil.setMACDLongCycle(number);
                break;
            case "macdCycle":
                ChartUtil.setMACDCycle(number);
                break;
            case "kdjRsv":
                ChartUtil.setKDJRsv(number);
                break;
            case "kdjK":
                ChartUtil.setKDJK(number);
                break;
            case "kdjD":
                ChartUtil.setKDJD(number);
                break;
            case "rsi1":
                ChartUtil.setRSI1(number);
                break;
            case "rsi2":
                ChartUtil.setRSI2(number);
                break;
            case "rsi3":
                ChartUtil.setRSI3(number);
                break;
            case "bollTimeCycle":
                ChartUtil.setBOLLTimeCycle(number);
                break;
            case "bollWidth":
                ChartUtil.setBOLLWidth(number);
                break;

        }
    }

    /**
     * 重置当前面板的所有指标参数为默认值
     */
    private void resetCurrentDefaults() {
        // Sets both the remembered valid value and the shown number to the default, so a field
        // left empty falls back to the default on the next commit.
        List<IndexEditor> portionEditors = editorsByType.get(selectedIndexType);
        for (int i = 0; i < portionEditors.size(); i++) {
            IndexEditor indexEditor = portionEditors.get(i);
            indexEditor.setLastValidNum(indexEditor.getDefaultNum());
            indexEditor.getNumberEditor().setNum(indexEditor.getDefaultNum());
        }
    }

    //"(5, 10, 20)"
    private String formatTriple(String p1, String p2, String p3) {
        // Uses the same "(a, b, c)" shape as the param listener, so a row's summary looks the same
        // before and after editing.
        return "(" + p1 + ", " + p2 + ", " + p3 + ")";
    }
    //"(26, 2)"
    private String formatPair(String p1, String p2) {
        // Matches the two-number summary that the param listener builds for the BOLL editors.
        return "(" + p1 + ", " + p2 + ")";
    }
}
