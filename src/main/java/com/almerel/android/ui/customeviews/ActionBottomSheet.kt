/*
 * Shows a bottom sheet dialog with one tappable row per action. newInstance keeps the callback in
 * a field and puts the action list in the argument Bundle. onCreateView reads the list back, and
 * initViews inflates one TextView row per item into the sheet layout. Tapping a row passes the
 * item's type and position to the callback, then dismisses the sheet. ActionItems is Parcelable so
 * that the list can travel in the Bundle.
 */
package com.almerel.android.ui.customeviews

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almerel.android.R

class ActionBottomSheet : BottomSheetDialogFragment() {

    private lateinit var actions: ArrayList<ActionItems>
    /**
     * Set only by newInstance and never stored in the arguments, so the click handler checks it
     * before calling it.
     */
    private lateinit var listener: (Actions, Int) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Throws if the fragment has no arguments or the key is missing, so instances must come
        // from newInstance.
        actions = requireArguments().getParcelableArrayList(BUNDLE_KEY)!!
        val view =  View.inflate(
            context,
            R.layout.fragment_action_dialog, container
        )
        // The inflated view is used as the parent that receives each row in initViews.
        initViews(view as ViewGroup?)
        return view
    }

    private fun initViews(view: ViewGroup?) {
        actions.forEach { item ->
            val textView: TextView =
                layoutInflater.inflate(R.layout.actions_item, view, false) as TextView
            textView.apply {
                text = getString(item.title)
                // The row's tag holds its Actions value, so code with only the view can tell which
                // action it is.
                tag = item.type
                setCompoundDrawablesWithIntrinsicBounds(
                    this@ActionBottomSheet.context?.getDrawable(item.drawableId), null, null, null
                )
                setOnClickListener {
                    // Without a callback, a tap only dismisses the sheet.
                    if (::listener.isInitialized) listener.invoke(item.type, item.position)
                    dismiss()
                }
            }
            view?.addView(textView)
        }
    }

    data class ActionItems(
        val type: Actions,
        @StringRes val title: Int,
        @DrawableRes val drawableId: Int,
        val position: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                // The enum is written by its name and read back with valueOf. A name that is not
                // in Actions throws when the item is read.
                writeString(type.name)
                writeInt(title)
                writeInt(drawableId)
                writeInt(position)
            }
        }

        companion object CREATOR : Parcelable.Creator<ActionItems> {
            /**
             * Reads the fields in the order writeToParcel writes them: type, title, drawableId,
             * position. Changing one order without the other mixes up the fields.
             */
            override fun createFromParcel(parcel: Parcel): ActionItems {
                return ActionItems(
                    Actions.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ActionItems?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val BUNDLE_KEY = "bundle_key"
        fun newInstance(actions: ArrayList<ActionItems>, listener: (Actions, Int) -> Unit) =
            ActionBottomSheet().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putParcelableArrayList(BUNDLE_KEY, actions)
                }
            }
    }
}
