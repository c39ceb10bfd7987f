/*
 * Shows the account-opening appointment form and passes each user action to
 * AccountOpeningPresenter, which writes values back through showAccountName, showSelectDate and
 * showSelectTime. mPresenter is only set in objectInject, so that must have run before
 * onViewCreated uses it. The date and time text views both display the choice and supply the
 * current value sent to the presenter when a picker opens or the form is submitted.
 */
package com.ixronix.pm.futures.openaccount.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import com.ixronix.pm.R
import com.ixronix.pm.api.BuryingPointManager
import com.ixronix.pm.baseui.BaseFragment
import com.ixronix.pm.futures.order.contract.AccountOpeningContract
import com.ixronix.pm.futures.order.presenter.AccountOpeningPresenter

/**
 * 期货开户模块 开户预约
 */
class AccountOpeningFragment : BaseFragment<AccountOpeningPresenter>(), AccountOpeningContract.View {

    /**
     * Set in objectInject by casting the hosting activity. The cast throws if the activity does
     * not implement ISetTitle, and gives null when no activity is attached.
     */
    private var titleHost: ISetTitle? = null

    // Views of fragment_account_opening, looked up in the fragment's view on each use.
    private val tv_select_date: TextView get() = requireView().findViewById(R.id.tv_select_date)
    private val tv_select_time: TextView get() = requireView().findViewById(R.id.tv_select_time)
    private val et_name: EditText get() = requireView().findViewById(R.id.et_name)
    private val btn_commit: View get() = requireView().findViewById(R.id.btn_commit)

    override fun objectInject() {
        titleHost = activity as ISetTitle?
        mPresenter = AccountOpeningPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_account_opening
    }

    override fun initView() {

    }

    override fun getFManager(): FragmentManager {
        return childFragmentManager
    }

    override fun goBack() {
        // Does nothing when the fragment has no view; otherwise it navigates forward to
        // contractSelectFragment instead of popping the back stack.
        view?.let { Navigation.findNavController(it).navigate(R.id.contractSelectFragment) }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The !! throws if objectInject found no activity to use as the title host.
        titleHost!!.setTitle("开户预约")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so any show* callback that initData triggers can reach
        // the views through requireView.
        mPresenter.initData()
        BuryingPointManager.collectInfo(actionName = "pageview", key = "futures:appointment_confirm")

        // Each picker gets the text currently shown, so the presenter knows the present choice.
        // The new value comes back through showSelectDate or showSelectTime.
        tv_select_date.setOnClickListener {
            mPresenter.clickSelectDate(tv_select_date.text.toString())
        }

        tv_select_time.setOnClickListener {
            mPresenter.clickSelectTime(tv_select_time.text.toString())
        }

        btn_commit.setOnClickListener {
            // Only the name is trimmed. A missing PHONE or BROKERID argument becomes an empty
            // string, and the date and time go exactly as displayed.
            mPresenter.submit(
                et_name.text.toString().trim(), arguments?.getString("PHONE")
                    ?: "", arguments?.getString("BROKERID") ?: "",
                tv_select_date.text.toString(),
                tv_select_time.text.toString()
            )
            // The click is recorded after submit is called, whatever submit does with the input.
            BuryingPointManager.collectInfo(actionName = "pageevent", key = "futures:appointment_confirm")
        }
    }

    override fun showAccountName(name: String) {
        et_name.setText(name)
    }

    override fun showSelectDate(date: String) {
        tv_select_date.text = date
    }

    override fun showSelectTime(time: String) {
        tv_select_time.text = time
    }

}
