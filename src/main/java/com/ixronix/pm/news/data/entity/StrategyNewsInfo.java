package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A row of the strategy table that CacheManager keeps in memory (setStrategyNewsInfos /
 * getStrategyNewsInfos). Serializable like its sibling ImportantNewsInfo; no caller reads its
 * fields, so it carries none.
 */
@Keep
public class StrategyNewsInfo implements Serializable {
}
