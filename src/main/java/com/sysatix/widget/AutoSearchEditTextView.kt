/*
 * Debounces typing for search. Each text change cancels any pending query message and posts a new
 * one carrying the current text, delayed by one second. When a message is delivered, the
 * registered SearchListener receives that keyword, so a burst of keystrokes yields one search for
 * the last text. Messages that arrive while no listener is set are dropped.
 */
package com.sysatix.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import com.sysatix.widget.roundview.RoundEditText

class AutoSearchEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RoundEditText(context, attrs, defStyleAttr) {

    /**
     * One message code is used both to cancel pending queries and to post new ones.
     */
    private val MSG_QUERY = 1

    private var searchListener:SearchListener?=null

    init {
        initAutoSearch()
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, and
     * delayed queries are delivered on that thread.
     */
    @SuppressLint("HandlerLeak")
    internal var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            searchListener?.let { listener ->
                listener.startSearch(msg.data.getString("keyword")!!)
            }
        }
    }

    private fun initAutoSearch(){
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Example: typing a, ab and abc within one second leaves only the abc message,
            // delivered 1000 ms after the last keystroke. Clearing the field posts an empty
            // keyword the same way.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (handler.hasMessages(MSG_QUERY)) {
                    handler.removeMessages(MSG_QUERY)
                }
                val message = handler.obtainMessage()
                message.what = MSG_QUERY
                val bundle = Bundle()
                bundle.putString("keyword", s.toString())
                message.data = bundle
                handler.sendMessageDelayed(message, 1000)
            }

        })
    }

    /**
     * Passing null stops searches; queued messages still arrive but are ignored.
     */
    fun setSearchListener(listener:SearchListener?){
        this.searchListener = listener
    }

    fun interface SearchListener{
        fun startSearch(keyword:String)
    }
}
