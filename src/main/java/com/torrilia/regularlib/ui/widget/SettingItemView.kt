/*
 * A LinearLayout row that inflates its setting layout into itself, reads three XML attributes into
 * public fields and shows the introduce and name texts. Its inner container gets a click listener
 * built from this view. setStatus switches the status label's text and color and keeps mIsOpen in
 * step; the XML is_open_auth value is not drawn until setStatus is called.
 */
package com.torrilia.regularlib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import shared.resources.values.ResourceColors
import shared.resources.values.ResourceIds
import shared.resources.values.ResourceLayouts
import shared.resources.values.ResourceStyleables

class SettingItemView : LinearLayout {

    var mIntroduce: String? = null
    var mAuthName: String? = null
    /**
     * Starts from is_open_auth (default false), then setStatus overwrites it through the two show
     * methods.
     */
    var mIsOpen = false

    /**
     * Every constructor ends in the three-argument one, so inflation and attribute reading run
     * exactly once.
     */
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Must run before setUpViews, since findViewById there only finds children added by this
        // inflate into this view.
        LayoutInflater.from(context).inflate(ResourceLayouts.item_setting_view, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, ResourceStyleables.SettingItemView)
        mIntroduce = typedArray.getString(ResourceStyleables.SettingItemView_auth_introduce)
        mAuthName = typedArray.getString(ResourceStyleables.SettingItemView_auth_name)
        mIsOpen = typedArray.getBoolean(ResourceStyleables.SettingItemView_is_open_auth, false)
        // Recycled after the last read; typedArray must not be used afterwards.
        typedArray.recycle()
        setUpViews()
    }

    private fun setUpViews() {
        // A missing attribute gives null, which leaves the text empty.
        findViewById<AppCompatTextView>(ResourceIds.tv_introduce).text = mIntroduce
        findViewById<AppCompatTextView>(ResourceIds.tv_auth_name).text = mAuthName
        findViewById<ConstraintLayout>(ResourceIds.cl_view).setOnClickListener(
            SettingItemClickListener(this)
        )
    }

    /**
     * 设置状态
     */
    fun setStatus(open: Boolean) {
        // mIsOpen changes only inside these show methods, so it always matches the state last
        // shown.
        if (open) showOpenState() else showUnsetState()
    }

    /**
     * 显示已开启状态
     */
    private fun showOpenState() {
        findViewById<AppCompatTextView>(ResourceIds.tv_open_state).text = "已开启"
        findViewById<AppCompatTextView>(ResourceIds.tv_open_state).setTextColor(
            resources.getColor(
                ResourceColors.colorTextGrey
            )
        )
        mIsOpen = true
    }

    /**
     * 显示去设置状态
     */
    private fun showUnsetState() {
        findViewById<AppCompatTextView>(ResourceIds.tv_open_state).text = "去设置"
        // Unlike the open state's grey, this state uses the primary color.
        findViewById<AppCompatTextView>(ResourceIds.tv_open_state).setTextColor(
            resources.getColor(
                ResourceColors.colorPrimary
            )
        )
        mIsOpen = false
    }
}
