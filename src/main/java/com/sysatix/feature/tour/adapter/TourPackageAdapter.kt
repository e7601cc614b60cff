/*
 * Renders tour package cards: a title with an optional voucher icon, a player price, a non-player
 * price and a member discount, plus a nested list of notes. A long press copies a plain-text
 * summary to the clipboard. The summary is read back from the views that convert just filled, so
 * it matches what is on screen. Note descriptions use a markup where # opens a coloured span and $
 * closes it, and both the nested adapter and the copy path turn it into HTML.
 */
package com.sysatix.feature.tour.adapter

import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.resbody.NoteBean
import com.sysatix.entity.resbody.PackDetail
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.widget.roundview.RoundTextView

import java.math.BigDecimal
import java.util.ArrayList

class TourPackageAdapter(list: ArrayList<PackDetail> = ArrayList())
    : BaseAdapter<PackDetail>(R.layout.item_tour_package, list) {

    override fun convert(helper: BaseViewHolder, data: PackDetail?) {
        helper.itemView.apply {
            // The item is dereferenced with !!, so a null item throws here.
            val spanUtils = SpanUtils().append(data!!.title)
            if (data.can_voucher == 1) {
                spanUtils.append("  ").appendImage(R.mipmap.ic_voucher)
            }

            findViewById<TextView>(R.id.tv_hotel_name).text = spanUtils.create()
            findViewById<TextView>(R.id.tv_player_price).text = PriceFormatHelper.formatPrice(price = data.player_price, suffix = " 起")
            findViewById<TextView>(R.id.tv_customer_price).text = PriceFormatHelper.formatNormalPrice(price = data.nonplayer_price, suffix = "起", pre = "非球手¥")

            // The visibility test reads nonPlayerPrice, while the label above formats
            // nonplayer_price. A value of 0 or below hides the label.
            if (data.nonPlayerPrice <= BigDecimal.ZERO) {
                findViewById<TextView>(R.id.tv_customer_price).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_customer_price).visibility = View.VISIBLE
            }

            findViewById<RoundTextView>(R.id.tv_discount).text = PriceFormatHelper.formatNormalPrice(price = data.reduce_price, pre = "会员立减")
            // The discount badge is shown only for a reducePrice strictly above zero. For example,
            // 0 hides it even though its text was already set.
            findViewById<RoundTextView>(R.id.tv_discount).visibility = if (data.reducePrice > BigDecimal.ZERO) View.VISIBLE else View.GONE

            // A fresh NoteAdapter is created on every bind from data.note.
            findViewById<RecyclerView>(R.id.rv_note).adapter = NoteAdapter(data.note)

            // The summary is built from the views' current text and visibility, not from data.
            // Returning true consumes the long press.
            setOnLongClickListener {
                val text = StringBuilder(findViewById<TextView>(R.id.tv_hotel_name).text)
                text.append("\n")

                data.note?.let { notes ->
                    for (note in notes) {
                        text.append(note!!.title)
                        text.append("\n")
                        // Raw \r\n is swapped for <br /> before parsing, because HTML parsing does
                        // not keep plain line breaks.
                        text.append(HtmlCompat.fromHtml(note.desc.replace("\r\n", "<br />")
                                        .replace("#", "<font color=\"#EC3100\">")
                                        .replace("$", "</font>"),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                        ))
                        text.append("\n")
                    }
                }

                text.append(findViewById<TextView>(R.id.tv_player_price).text)
                // Only visible labels are appended, so a hidden discount or non-player price never
                // reaches the copied text.
                if (findViewById<RoundTextView>(R.id.tv_discount).visibility == View.VISIBLE) text.append(" ${findViewById<RoundTextView>(R.id.tv_discount).text}")
                if (findViewById<TextView>(R.id.tv_customer_price).visibility == View.VISIBLE) text.append(" ${findViewById<TextView>(R.id.tv_customer_price).text}")

                text.append("\n")
                // The "<img>" marker is removed twice, first with a trailing dot and then bare.
                // Removing the bare marker first would leave the dot behind.
                ClipboardUtils.copyText(text.toString().replace("<img>.", "").replace("<img>", ""))
                true
            }
        }
    }

    /**
     * Lists a package's notes, each with a title and an HTML-formatted description.
     */
    class NoteAdapter(list: List<NoteBean>)
        : BaseAdapter<NoteBean>(R.layout.item_tour_note, list) {

        override fun convert(helper: BaseViewHolder, item: NoteBean?) {
            helper.itemView.apply {
                findViewById<TextView>(R.id.tv_note_title).text = item!!.title
                // For example, a desc of "Only #100$ left" renders "100" in colour #EC3100. A #
                // without a matching $ leaves the font tag unclosed.
                findViewById<TextView>(R.id.tv_note_desc).text = HtmlCompat.fromHtml(item.desc.replace("\r\n", "<br />")
                                .replace("#", "<font color=\"#EC3100\">")
                                .replace("$", "</font>"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }
    }
}
