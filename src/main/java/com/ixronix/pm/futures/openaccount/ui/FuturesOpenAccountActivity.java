/*
 * Hosts the futures account-opening pages in one NavHostFragment and builds their navigation graph
 * in code. initView finds or creates the host, then sets the graph with the intent extras as the
 * start page's arguments. The chosen company is kept in channel: pages set it through setChannel,
 * read it through IChooseChannel, and it is saved across recreation. Back first walks the
 * navigation stack, and the activity closes only when there is nothing left to pop.
 */
package com.ixronix.pm.futures.openaccount.ui;

import android.os.Bundle;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.futures.openaccount.data.entity.ChooseChannelEntity;

/**
 * Opening a futures account (deep link 80101, ActionUtil.gotoOpenFutures; extra BROKER_ID scrolls
 * the channel page to that company). A navigation host over three pages: the company cards
 * (ChooseChannelFragment), the risk disclosure (RiskRemindFragment) and the appointment form
 * (AccountOpeningFragment), which the channel page opens outside the companies' opening hours.
 */
public class FuturesOpenAccountActivity extends BaseActivity implements ISetTitle, IChooseChannel {

    /**
     * Null until setChannel is called. onSaveInstanceState writes it and
     * onRestoreInstanceStateNullable reads it back.
     */
    private ChooseChannelEntity channel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_futures_open_account;
    }

    @Override
    protected void objectInject() {
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.txt_futures_account_opening);
        // The host may already exist from the layout or from a restored fragment manager, so a new
        // one is created only when none is found.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.futures_open_nav_host);
        if (host == null) {
            host = new NavHostFragment();
            // commitNow runs the transaction at once, so getNavController on the next line finds
            // an attached host.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.futures_open_nav_host, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        NavController navController = host.getNavController();
        // The intent extras become the start page's arguments, so a BROKER_ID extra reaches the
        // channel page.
        navController.setGraph(buildGraph(navController.getNavigatorProvider()), getIntent().getExtras());
    }

    /**
     * The graph, built here because this build's resource packager has no navigation resource
     * type: channel page (start) → appointment form by action, and the risk page. The pages are
     * named by class name, as a navigation resource names them: the channel and risk pages hand the
     * opening over to the account-opening SDK (BeldaviaMainActivity), so this host (which
     * ActionUtil starts) compiles without linking them.
     */
    private static NavGraph buildGraph(NavigatorProvider provider) {
        // The graph and page destinations come from the controller's own navigator provider, as
        // setGraph requires.
        NavGraph graph = provider.getNavigator(NavGraphNavigator.class).createDestination();
        graph.setId(R.id.futures_open_graph);
        FragmentNavigator fragments = provider.getNavigator(FragmentNavigator.class);

        FragmentNavigator.Destination channelPage = fragments.createDestination();
        channelPage.setId(R.id.contractSelectFragment);
        channelPage.setClassName("com.ixronix.pm.futures.openaccount.ui.ChooseChannelFragment");
        // Only the channel page has an action, and it leads to the appointment page's ID.
        channelPage.putAction(R.id.action_channelFragment_to_AppointmentFragment, new NavAction(R.id.appointmentFragment));
        graph.addDestination(channelPage);

        FragmentNavigator.Destination riskPage = fragments.createDestination();
        riskPage.setId(R.id.riskRemindFragment);
        riskPage.setClassName("com.ixronix.pm.futures.openaccount.ui.RiskRemindFragment");
        graph.addDestination(riskPage);

        FragmentNavigator.Destination appointmentPage = fragments.createDestination();
        appointmentPage.setId(R.id.appointmentFragment);
        appointmentPage.setClassName(AccountOpeningFragment.class.getName());
        graph.addDestination(appointmentPage);

        // Must name a destination added above, because setGraph opens this page first.
        graph.setStartDestination(R.id.contractSelectFragment);
        return graph;
    }

    @Override
    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    @Override
    public ChooseChannelEntity getChannel() {
        return channel;
    }

    /** Remembers the company chosen for opening, which the risk page reads. */
    public void setChannel(ChooseChannelEntity channel) {
        this.channel = channel;
    }

    @Override
    public void onBackPressedSupport() {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.futures_open_nav_host);
        // navigateUp returns false on the start page, so back from the appointment page returns to
        // the channel page, while back from the channel page finishes the activity.
        if (host == null || !host.getNavController().navigateUp()) {
            finish();
        }
    }

    @Override
    protected void onRestoreInstanceStateNullable(Bundle savedInstanceState) {
        // Reads the same "channel" key that onSaveInstanceState writes. A null value simply leaves
        // no company chosen.
        if (savedInstanceState != null) {
            channel = (ChooseChannelEntity) savedInstanceState.getSerializable("channel");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("channel", channel);
    }
}
