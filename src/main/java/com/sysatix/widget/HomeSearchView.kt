/*
 * A home-page search bar that sends taps on its city, service, search and message views to one
 * listener and shows a message-count badge. The current city lives in a private observable.
 * setCurrentCity notifies this view, which updates its city label, and also any observer added
 * through registerCityChangeListener, but only when the new name differs from the current one
 * ignoring case.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.databinding.HomeSearchBoxBinding
import java.util.Observable
import java.util.Observer

/**
 * 描述:首页搜索框
 */
class HomeSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Observer {

    private val observable: CityObservable

    private lateinit var binding: HomeSearchBoxBinding

    /**
     * initView assigns the lateinit binding before this view subscribes, because update writes the
     * city label through it.
     */
    init {
        initView(context)
        observable = CityObservable()
        observable.addObserver(this)
    }

    override fun update(o: Observable, arg: Any) {
        if (arg is String) {
            binding.tvCity.text = arg
        }
    }

    private fun initView(context: Context) {
        // The layout is inflated with no parent, so addView gives its root FrameLayout's default
        // layout params instead of the ones in the layout file.
        val view = LayoutInflater.from(context).inflate(R.layout.home_search_box, null, false)
        addView(view)
        binding = HomeSearchBoxBinding.bind(view)
    }

    fun setHomeSearchListener(homeSearchListener: HomeSearchListener) {
        binding.tvCity.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            homeSearchListener.onSelectCityClick()
        })
        binding.tvService.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            homeSearchListener.onServiceClick()
        })
        binding.tvSearchView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            homeSearchListener.onSearchClick()
        })
        binding.clMessage.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            homeSearchListener.onMessageClick()
        })
    }

    fun registerCityChangeListener(observer: Observer) {
        observable.addObserver(observer)
    }

    /**
     * A name equal to the current one ignoring case is dropped: after Beijing, setting beijing
     * notifies no one and the label keeps Beijing.
     */
    fun setCurrentCity(cityName: String) {
        observable.setCity(cityName)
    }

    fun getCurrentCity() = observable.currentCity

    fun getSearchView(): View {
        return binding.tvSearchView
    }

    fun setMessageCount(messageCount: Int) {
        binding.tvMessageCount.show(messageCount > 0)
        // Counts above 99 show an ellipsis, so 150 reads ..., while 99 reads 99.
        binding.tvMessageCount.text = if (messageCount > 99) "..." else messageCount.toString()
    }

    private class CityObservable : Observable() {
        var currentCity = ""
            private set

        fun setCity(newCityName: String) {
            if (!currentCity.equals(newCityName, ignoreCase = true)) {
                this.currentCity = newCityName
                // java.util.Observable only notifies after setChanged, and notifyObservers clears
                // that flag again.
                setChanged()
                notifyObservers(currentCity)
            }
        }
    }

    interface HomeSearchListener {
        fun onSelectCityClick()

        fun onServiceClick()

        fun onSearchClick()

        fun onMessageClick()
    }

}
