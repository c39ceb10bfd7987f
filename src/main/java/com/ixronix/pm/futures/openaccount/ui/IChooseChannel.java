/*
 * FuturesOpenAccountActivity implements this and returns the value it stores through setChannel.
 */
package com.ixronix.pm.futures.openaccount.ui;

import com.ixronix.pm.futures.openaccount.data.entity.ChooseChannelEntity;

/**
 * Implemented by the activity hosting the futures account-opening pages: the company chosen for
 * opening, or null when none is chosen yet.
 */
public interface IChooseChannel {
    ChooseChannelEntity getChannel();
}
