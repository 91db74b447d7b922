/*
 * Binds one onboarding page into a recycled list item view: illustration, title and description.
 * When the description is the subscription text, the link phrase inside it becomes a clickable
 * span that carries the subscription URL and the cell's click callback. Every other description is
 * set as plain text. The title's string form is passed to Cell as its first argument.
 */
package com.galvimex.onboarding.entity

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.WebClickableSpan
import com.galvimex.onboarding.R
import com.galvimex.onboarding.databinding.OnboardingListItemBinding
import com.galvimex.components.adapter.R as AdapterR

class OnBoardingCell(
        data: OnBoardingPageUI,
        val click: ((String) -> Unit)) : Cell<OnBoardingPageUI>(
        data.title.toString(), data, R.layout.onboarding_list_item) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is kept in the view's tag so it is only created once per view
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            OnboardingListItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            tag as OnboardingListItemBinding
        }
        val context = holder.itemView.context

        binding.image.setImageResource(data.illustration)
        binding.title.setText(data.title)
        // The link phrase must occur inside the description, and its first occurrence sets the
        // span range. For example, description "See plans here" with link "plans" gives start 4
        // and end 9.
        if (data.description == R.string.onboarding_subscription_description) {
            val onboardingContent = context.getString(data.description)
            val subscriptionText = context.getString(R.string.onboarding_subscription_link)
            val subscriptionTextStartIndex = onboardingContent.indexOf(subscriptionText)
            val subscriptionTextEndIndex = subscriptionTextStartIndex + subscriptionText.length

            val spannable = SpannableString.valueOf(onboardingContent)
            val url = context.getString(R.string.onboarding_content_subscription_url)
            spannable.setSpan(WebClickableSpan(url, click), subscriptionTextStartIndex, subscriptionTextEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView would not pass taps on to the span.
            binding.description.movementMethod = LinkMovementMethod.getInstance()
            binding.description.setText(spannable)
        } else {
            binding.description.setText(data.description)
        }
    }
}
