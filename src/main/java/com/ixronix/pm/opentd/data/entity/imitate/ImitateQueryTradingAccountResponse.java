/*
 * Holds one simulated futures trading account snapshot as a mutable bean and carries it between
 * Android components through Parcelable. The snapshot has broker and account IDs, a trading day, a
 * currency code and many double money figures. writeToParcel flattens every field in one fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in exactly that
 * sequence, so the two lists form a single wire format that must change together. The no-argument
 * constructor and setters fill an instance field by field and getters return the values. No method
 * computes or checks any figure, so how balance, available and the margins relate is whatever the
 * filler supplied.
 */
package com.ixronix.pm.opentd.data.entity.imitate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * @describe 模拟交易期货账户
 */
@Keep
public class ImitateQueryTradingAccountResponse implements Parcelable {

    /**
     * The four String fields (brokerID, accountID, tradingDay, currencyID) are null on a fresh
     * instance; Parcel.writeString accepts null and readString returns it, so a missing ID stays
     * null after a round trip rather than becoming an empty string.
     */
    private String brokerID;//经纪公司代码
    private String accountID;//投资者账号
    /**
     * Every money figure is a double that starts at 0.0 when the no-argument constructor is used,
     * so after parceling an unset figure cannot be told apart from a genuine zero amount.
     */
    private double preMortgage;//上次质押金额
    private double preCredit;//上次信用额度
    private double preDeposit;//上次存款额
    private double preBalance;//上次结算准备金
    private double preMargin;//上次占用的保证金
    private double interestBase;//利息基数
    private double interest;//利息收入
    private double deposit;//入金金额
    private double withdraw;//出金金额
    private double frozenMargin;//冻结的保证金
    private double frozenCash;//冻结的资金
    private double frozenCommission;//冻结的手续费
    private double currMargin;//当前保证金总额
    private double cashIn;//资金差额
    private double commission;//手续费
    private double closeProfit;//平仓盈亏
    private double positionProfit;//持仓盈亏
    private double balance;//期货结算准备金
    private double available;//可用资金
    private double withdrawQuota;//可取资金
    private double reserve;//基本准备金
    private String tradingDay;//交易日期
    /**
     * settlementID is declared as a double and travels through writeDouble and readDouble, so its
     * slot in the stream is a double slot; changing its type means changing the field, getter,
     * setter, read and write together or every later field misreads.
     */
    private double settlementID;//结算编号
    private double credit;//信用额度
    private double mortgage;//质押金额
    private double exchangeMargin;//交易所保证金
    private double deliveryMargin;//投资者交割保证金
    private double exchangeDeliveryMargin;//交易所交割保证金
    private double reserveBalance;//保底期货结算准备金
    private String currencyID;//币种代码
    private double preFundMortgageIn;//上次货币质入金额
    private double preFundMortgageOut;//上次货币质出金额
    private double fundMortgageIn;//货币质入金额
    private double fundMortgageOut;//货币质出金额
    private double fundMortgageAvailable;//货币质押余额
    private double mortgageableFund;//可质押货币金额
    private double specProductMargin;//特殊产品占用保证金
    private double specProductFrozenMargin;//特殊产品冻结保证金
    private double specProductCommission;//特殊产品手续费
    private double specProductFrozenCommission;//特殊产品冻结手续费
    private double specProductPositionProfit;//特殊产品持仓盈亏
    private double specProductCloseProfit;//特殊产品平仓盈亏
    private double specProductPositionProfitByAlg;//根据持仓盈亏算法计算的特殊产品持仓盈亏
    private double specProductExchangeMargin;//特殊产品交易所保证金

    /**
     * Leaves all doubles at 0.0 and all Strings at null; an instance built this way carries those
     * defaults until setters run, and writeToParcel will write them as they are.
     */
    public ImitateQueryTradingAccountResponse() {
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them: two
     * strings, twenty-one doubles, tradingDay, seven doubles, currencyID, then fourteen doubles,
     * forty-six values in all, one per field.
     */
    protected ImitateQueryTradingAccountResponse(Parcel in) {
        // A Parcel carries no field names, so order is the only link between writer and reader;
        // for example, reading preCredit before preMortgage would silently swap the two amounts
        // with no error raised.
        brokerID = in.readString();
        accountID = in.readString();
        preMortgage = in.readDouble();
        preCredit = in.readDouble();
        preDeposit = in.readDouble();
        preBalance = in.readDouble();
        preMargin = in.readDouble();
        interestBase = in.readDouble();
        interest = in.readDouble();
        deposit = in.readDouble();
        withdraw = in.readDouble();
        frozenMargin = in.readDouble();
        frozenCash = in.readDouble();
        frozenCommission = in.readDouble();
        currMargin = in.readDouble();
        cashIn = in.readDouble();
        commission = in.readDouble();
        closeProfit = in.readDouble();
        positionProfit = in.readDouble();
        balance = in.readDouble();
        available = in.readDouble();
        withdrawQuota = in.readDouble();
        reserve = in.readDouble();
        // tradingDay sits between reserve and settlementID in the stream, matching the write side;
        // a String slot is laid out differently from a double slot, so moving or retyping this
        // read misaligns every field after it.
        tradingDay = in.readString();
        settlementID = in.readDouble();
        credit = in.readDouble();
        mortgage = in.readDouble();
        exchangeMargin = in.readDouble();
        deliveryMargin = in.readDouble();
        exchangeDeliveryMargin = in.readDouble();
        reserveBalance = in.readDouble();
        // currencyID is the last String in the stream and splits reserveBalance from the
        // fund-mortgage doubles; it must keep this position in both methods.
        currencyID = in.readString();
        preFundMortgageIn = in.readDouble();
        preFundMortgageOut = in.readDouble();
        fundMortgageIn = in.readDouble();
        fundMortgageOut = in.readDouble();
        fundMortgageAvailable = in.readDouble();
        mortgageableFund = in.readDouble();
        specProductMargin = in.readDouble();
        specProductFrozenMargin = in.readDouble();
        specProductCommission = in.readDouble();
        specProductFrozenCommission = in.readDouble();
        specProductPositionProfit = in.readDouble();
        specProductCloseProfit = in.readDouble();
        specProductPositionProfitByAlg = in.readDouble();
        // This is the final read, matching the final write of specProductExchangeMargin; nothing
        // in the stream marks where the object ends, so the reader depends entirely on reading the
        // same count of values that was written.
        specProductExchangeMargin = in.readDouble();
    }

    /**
     * Android finds this public static final field by its name CREATOR when it unparcels the type,
     * so the name and modifiers cannot change; createFromParcel just delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<ImitateQueryTradingAccountResponse> CREATOR = new Creator<ImitateQueryTradingAccountResponse>() {
        @Override
        public ImitateQueryTradingAccountResponse createFromParcel(Parcel in) {
            return new ImitateQueryTradingAccountResponse(in);
        }

        @Override
        public ImitateQueryTradingAccountResponse[] newArray(int size) {
            return new ImitateQueryTradingAccountResponse[size];
        }
    };

    /**
     * The getters return fields directly, with no rounding, formatting or validation; a negative,
     * NaN or infinite double set earlier comes back unchanged.
     */
    public String getAccountID() {
        return accountID;
    }

    public double getAvailable() {
        return available;
    }

    public double getBalance() {
        return balance;
    }

    public String getBrokerID() {
        return brokerID;
    }

    public double getCashIn() {
        return cashIn;
    }

    public double getCloseProfit() {
        return closeProfit;
    }

    public double getCommission() {
        return commission;
    }

    public double getCredit() {
        return credit;
    }

    public double getCurrMargin() {
        return currMargin;
    }

    public String getCurrencyID() {
        return currencyID;
    }

    public double getDeliveryMargin() {
        return deliveryMargin;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getExchangeDeliveryMargin() {
        return exchangeDeliveryMargin;
    }

    public double getExchangeMargin() {
        return exchangeMargin;
    }

    public double getFrozenCash() {
        return frozenCash;
    }

    public double getFrozenCommission() {
        return frozenCommission;
    }

    public double getFrozenMargin() {
        return frozenMargin;
    }

    public double getFundMortgageAvailable() {
        return fundMortgageAvailable;
    }

    public double getFundMortgageIn() {
        return fundMortgageIn;
    }

    public double getFundMortgageOut() {
        return fundMortgageOut;
    }

    public double getInterest() {
        return interest;
    }

    public double getInterestBase() {
        return interestBase;
    }

    public double getMortgage() {
        return mortgage;
    }

    public double getMortgageableFund() {
        return mortgageableFund;
    }

    public double getPositionProfit() {
        return positionProfit;
    }

    public double getPreBalance() {
        return preBalance;
    }

    public double getPreCredit() {
        return preCredit;
    }

    public double getPreDeposit() {
        return preDeposit;
    }

    public double getPreFundMortgageIn() {
        return preFundMortgageIn;
    }

    public double getPreFundMortgageOut() {
        return preFundMortgageOut;
    }

    public double getPreMargin() {
        return preMargin;
    }

    public double getPreMortgage() {
        return preMortgage;
    }

    public double getReserve() {
        return reserve;
    }

    public double getReserveBalance() {
        return reserveBalance;
    }

    public double getSettlementID() {
        return settlementID;
    }

    public double getSpecProductCloseProfit() {
        return specProductCloseProfit;
    }

    public double getSpecProductCommission() {
        return specProductCommission;
    }

    public double getSpecProductExchangeMargin() {
        return specProductExchangeMargin;
    }

    public double getSpecProductFrozenCommission() {
        return specProductFrozenCommission;
    }

    public double getSpecProductFrozenMargin() {
        return specProductFrozenMargin;
    }

    public double getSpecProductMargin() {
        return specProductMargin;
    }

    public double getSpecProductPositionProfit() {
        return specProductPositionProfit;
    }

    public double getSpecProductPositionProfitByAlg() {
        return specProductPositionProfitByAlg;
    }

    public String getTradingDay() {
        return tradingDay;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public double getWithdrawQuota() {
        return withdrawQuota;
    }

    /**
     * Setters overwrite fields in place with no checks; because writeToParcel copies values at the
     * moment it runs, changing a field afterwards does not alter a Parcel already written.
     */
    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBrokerID(String brokerID) {
        this.brokerID = brokerID;
    }

    public void setCashIn(double cashIn) {
        this.cashIn = cashIn;
    }

    public void setCloseProfit(double closeProfit) {
        this.closeProfit = closeProfit;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setCurrMargin(double currMargin) {
        this.currMargin = currMargin;
    }

    public void setCurrencyID(String currencyID) {
        this.currencyID = currencyID;
    }

    public void setDeliveryMargin(double deliveryMargin) {
        this.deliveryMargin = deliveryMargin;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setExchangeDeliveryMargin(double exchangeDeliveryMargin) {
        this.exchangeDeliveryMargin = exchangeDeliveryMargin;
    }

    public void setExchangeMargin(double exchangeMargin) {
        this.exchangeMargin = exchangeMargin;
    }

    public void setFrozenCash(double frozenCash) {
        this.frozenCash = frozenCash;
    }

    public void setFrozenCommission(double frozenCommission) {
        this.frozenCommission = frozenCommission;
    }

    public void setFrozenMargin(double frozenMargin) {
        this.frozenMargin = frozenMargin;
    }

    public void setFundMortgageAvailable(double fundMortgageAvailable) {
        this.fundMortgageAvailable = fundMortgageAvailable;
    }

    public void setFundMortgageIn(double fundMortgageIn) {
        this.fundMortgageIn = fundMortgageIn;
    }

    public void setFundMortgageOut(double fundMortgageOut) {
        this.fundMortgageOut = fundMortgageOut;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public void setInterestBase(double interestBase) {
        this.interestBase = interestBase;
    }

    public void setMortgage(double mortgage) {
        this.mortgage = mortgage;
    }

    public void setMortgageableFund(double mortgageableFund) {
        this.mortgageableFund = mortgageableFund;
    }

    public void setPositionProfit(double positionProfit) {
        this.positionProfit = positionProfit;
    }

    public void setPreBalance(double preBalance) {
        this.preBalance = preBalance;
    }

    public void setPreCredit(double preCredit) {
        this.preCredit = preCredit;
    }

    public void setPreDeposit(double preDeposit) {
        this.preDeposit = preDeposit;
    }

    public void setPreFundMortgageIn(double preFundMortgageIn) {
        this.preFundMortgageIn = preFundMortgageIn;
    }

    public void setPreFundMortgageOut(double preFundMortgageOut) {
        this.preFundMortgageOut = preFundMortgageOut;
    }

    public void setPreMargin(double preMargin) {
        this.preMargin = preMargin;
    }

    public void setPreMortgage(double preMortgage) {
        this.preMortgage = preMortgage;
    }

    public void setReserve(double reserve) {
        this.reserve = reserve;
    }

    public void setReserveBalance(double reserveBalance) {
        this.reserveBalance = reserveBalance;
    }

    public void setSettlementID(double settlementID) {
        this.settlementID = settlementID;
    }

    public void setSpecProductCloseProfit(double specProductCloseProfit) {
        this.specProductCloseProfit = specProductCloseProfit;
    }

    public void setSpecProductCommission(double specProductCommission) {
        this.specProductCommission = specProductCommission;
    }

    public void setSpecProductExchangeMargin(double specProductExchangeMargin) {
        this.specProductExchangeMargin = specProductExchangeMargin;
    }

    public void setSpecProductFrozenCommission(double specProductFrozenCommission) {
        this.specProductFrozenCommission = specProductFrozenCommission;
    }

    public void setSpecProductFrozenMargin(double specProductFrozenMargin) {
        this.specProductFrozenMargin = specProductFrozenMargin;
    }

    public void setSpecProductMargin(double specProductMargin) {
        this.specProductMargin = specProductMargin;
    }

    public void setSpecProductPositionProfit(double specProductPositionProfit) {
        this.specProductPositionProfit = specProductPositionProfit;
    }

    public void setSpecProductPositionProfitByAlg(double specProductPositionProfitByAlg) {
        this.specProductPositionProfitByAlg = specProductPositionProfitByAlg;
    }

    public void setTradingDay(String tradingDay) {
        this.tradingDay = tradingDay;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public void setWithdrawQuota(double withdrawQuota) {
        this.withdrawQuota = withdrawQuota;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object; the stream
        // holds only strings and doubles.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format that the Parcel constructor reads back; the flags
        // argument is not consulted. A new field must be written and read at the same position in
        // both methods, for example appended after specProductExchangeMargin on each side.
        dest.writeString(brokerID);
        dest.writeString(accountID);
        dest.writeDouble(preMortgage);
        dest.writeDouble(preCredit);
        dest.writeDouble(preDeposit);
        dest.writeDouble(preBalance);
        dest.writeDouble(preMargin);
        dest.writeDouble(interestBase);
        dest.writeDouble(interest);
        dest.writeDouble(deposit);
        dest.writeDouble(withdraw);
        dest.writeDouble(frozenMargin);
        dest.writeDouble(frozenCash);
        dest.writeDouble(frozenCommission);
        dest.writeDouble(currMargin);
        dest.writeDouble(cashIn);
        dest.writeDouble(commission);
        dest.writeDouble(closeProfit);
        dest.writeDouble(positionProfit);
        dest.writeDouble(balance);
        dest.writeDouble(available);
        dest.writeDouble(withdrawQuota);
        dest.writeDouble(reserve);
        // tradingDay is written here, after reserve and before settlementID, mirroring the read
        // side; moving only this line would shift the slots of settlementID and everything after
        // it.
        dest.writeString(tradingDay);
        dest.writeDouble(settlementID);
        dest.writeDouble(credit);
        dest.writeDouble(mortgage);
        dest.writeDouble(exchangeMargin);
        dest.writeDouble(deliveryMargin);
        dest.writeDouble(exchangeDeliveryMargin);
        dest.writeDouble(reserveBalance);
        // currencyID is written between reserveBalance and preFundMortgageIn, exactly where the
        // constructor expects the second-to-last String group boundary.
        dest.writeString(currencyID);
        dest.writeDouble(preFundMortgageIn);
        dest.writeDouble(preFundMortgageOut);
        dest.writeDouble(fundMortgageIn);
        dest.writeDouble(fundMortgageOut);
        dest.writeDouble(fundMortgageAvailable);
        dest.writeDouble(mortgageableFund);
        dest.writeDouble(specProductMargin);
        dest.writeDouble(specProductFrozenMargin);
        dest.writeDouble(specProductCommission);
        dest.writeDouble(specProductFrozenCommission);
        dest.writeDouble(specProductPositionProfit);
        dest.writeDouble(specProductCloseProfit);
        dest.writeDouble(specProductPositionProfitByAlg);
        dest.writeDouble(specProductExchangeMargin);
    }
}
