/*
 * Holds six independent push on/off flags, one of them an overall flag, with no logic tying them
 * together: setAllOpen changes only isAllOpen.
 */
package com.ixronix.pm.mine.settings.data.entity;

import androidx.annotation.Keep;

@Keep
public class PushSet{
	/**
	 * Every flag is false on a new instance until a setter changes it.
	 */
	private boolean isMarketOpen;

	private boolean isAllOpen;

	private boolean isRiskWarnOpen;

	private boolean isStrategyOpen;

	private boolean isSubscriptionOpen;

	private boolean isTradeOpen;

	public boolean isAllOpen() {
		return isAllOpen;
	}

	public boolean isMarketOpen() {
		return isMarketOpen;
	}

	public boolean isRiskWarnOpen() {
		return isRiskWarnOpen;
	}

	public boolean isStrategyOpen() {
		return isStrategyOpen;
	}

	public boolean isSubscriptionOpen() {
		return isSubscriptionOpen;
	}

	public boolean isTradeOpen() {
		return isTradeOpen;
	}

	/**
	 * The setters drop the is prefix, e.g. setAllOpen writes isAllOpen, so bean tools that pair
	 * them with the is-getters see a property named allOpen.
	 */
	public void setAllOpen(boolean allOpen) {
		isAllOpen = allOpen;
	}

	public void setMarketOpen(boolean marketOpen) {
		isMarketOpen = marketOpen;
	}

	public void setRiskWarnOpen(boolean riskWarnOpen) {
		isRiskWarnOpen = riskWarnOpen;
	}

	public void setStrategyOpen(boolean strategyOpen) {
		isStrategyOpen = strategyOpen;
	}

	public void setSubscriptionOpen(boolean subscriptionOpen) {
		isSubscriptionOpen = subscriptionOpen;
	}

	public void setTradeOpen(boolean tradeOpen) {
		isTradeOpen = tradeOpen;
	}
}
