/*
 * Binds SectionFilterUI items to a spinner-style ArrayAdapter, writing each item's title into the
 * R.id.text view of both the collapsed view and the drop-down rows. The collapsed view always
 * marks its text activated, while a drop-down row is activated only when its filter is selected.
 */
package com.galvimex.mediacontent.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.galvimex.mediacontent.R
import com.galvimex.mediacontent.entity.SectionFilterUI

class SectionFilterAdapter(
    context: Context, @LayoutRes itemResId: Int, @LayoutRes dropDownResId: Int
) : ArrayAdapter<SectionFilterUI>(
    context, itemResId, R.id.text
) {

    init {
        // Auto-notify is off so that clear and addAll in setItems do not each refresh the list;
        // setItems notifies once after both.
        setNotifyOnChange(false)
        setDropDownViewResource(dropDownResId)
    }

    fun setItems(items: List<SectionFilterUI>) {
        clear()
        addAll(items)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val textView = view.findViewById<TextView>(R.id.text)
        textView.text = getItem(position)?.getTitle(context)
        textView.isActivated = true
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val item = getItem(position)
        val textView = view.findViewById<TextView>(R.id.text)
        textView.text = item?.getTitle(context)
        // A null item falls back to not activated.
        textView.isActivated = item?.isSelected ?: false
        return view
    }
}
