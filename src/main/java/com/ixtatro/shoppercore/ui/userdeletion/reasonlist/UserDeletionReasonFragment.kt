/*
 * Fetches the account deletion reasons through the view model, shows them in a list, and sends the
 * user on to the account screen with their chosen reason and any written feedback. The reason list
 * flows from the view model's LiveData into a fresh adapter. The adapter callback and the text
 * watcher write the selection and feedback back into the view model. The confirm click reads both
 * values, so whatever was last selected or typed is what gets passed on.
 */
package com.ixtatro.shoppercore.ui.userdeletion.reasonlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgFragmentUserDeletionReasonBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ui.adapter.CancelReasonsAdapter
import com.ixtatro.shoppercore.ui.adapter.OnReasonChangeListener
import com.ixtatro.shoppercore.ui.auth.phonenumber.FragmentCreateAccount
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.ReasonModel

class UserDeletionReasonFragment : BindingFragment<EgFragmentUserDeletionReasonBinding>() {
    private val viewModel : UserDeletionReasonVM by viewModels()
    lateinit var adapter : CancelReasonsAdapter

    override fun getFragmentLayout(): Int = R.layout.eg_fragment_user_deletion_reason

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.getInstance().sendScreen("User Deletion Reasons Screen")
        setScreenTitle()
        viewModel.getUserDeletionReasons()

        // Every emission builds a new adapter, but reasonSelected keeps whatever was chosen from
        // an earlier list.
        viewModel.reasonList.observe(viewLifecycleOwner) {list ->
            adapter = CancelReasonsAdapter(list as ArrayList<ReasonModel>, object : OnReasonChangeListener {
                override fun onReasonChange(title: String) {
                    viewModel.reasonSelected = title
                }
            })
            binding.rvReasons.adapter = adapter
        }

        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This overwrites feedback with the full current text on each edit, so it always
                // holds the latest contents of the field.
                viewModel.feedback = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })


        binding.tvConfirmDeletion.setOnClickListener{
            val fragment = FragmentCreateAccount.getInstance(FROM_USER_DELETION_FLOW)
            // Example: reason "Too costly" with feedback "slow app" gives "Too costly
            // ExtraFeedBack:slow app", while empty feedback passes just "Too costly".
            val feedback = if(viewModel.feedback.isNotEmpty()) "${viewModel.reasonSelected} ExtraFeedBack:${viewModel.feedback}" else viewModel.reasonSelected
            // The string is stored only if getInstance gave the fragment an arguments bundle; with
            // null arguments it is dropped.
            fragment.arguments?.putString(FEEDBACK_KEY, feedback)
            replaceFragment(fragment)
        }
    }

    /**
     * Posts the header event on the shared bus so the host shows a visible title and a back
     * control for this screen.
     */
    private fun setScreenTitle() {
        BusProvider.getInstance().eventBus.post(
            Header.Builder()
                .visibility(true)
                .title(true, AppUtils.getStringValue(R.string.eg_delete_account))
                .back(true)
                .build()
        )
    }
}
