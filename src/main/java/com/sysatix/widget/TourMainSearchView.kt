/*
 * A search header that inflates a search box and keeps the current city in a private Observable.
 * Setting currentCity notifies every registered Observer with the new name, but only when it
 * differs ignoring case. The view itself is registered first.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.sysatix.R
import com.sysatix.databinding.TourMainSearchBoxBinding

import java.util.Observable
import java.util.Observer

class TourMainSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Observer {

    private lateinit var binding: TourMainSearchBoxBinding
    private val observable : CityObservable

    init {
        // initView runs before observable is assigned, so it must not touch observable.
        initView(context)
        observable = CityObservable()
        observable.addObserver(this)
    }

    private fun initView(context: Context?) {
        // Inflated without a root and then added, so the root's layout_ attributes from the XML
        // are not applied.
        val searchBox = LayoutInflater.from(context).inflate(R.layout.tour_main_search_box, null, false)
        addView(searchBox)
        binding = TourMainSearchBoxBinding.bind(searchBox)
    }

    fun setHomeSearchListener(homeSearchListener: HomeSearchListener) {
        // Only onSearchClick is wired here; the other three callbacks are not triggered by this
        // view.
        binding.tvSearchView.setOnClickListener { homeSearchListener.onSearchClick() }
    }

    fun registerCityChangeListener(observer: Observer) {
        observable.addObserver(observer)
    }

    var currentCity: String
        get() = observable.currentCity
        set(cityName) {
            observable.setCity(cityName)
        }

    fun setMessageCount(messageCount: Int) {
    }

    interface HomeSearchListener {
        fun onSearchClick()
        fun onSelectCityClick()
        fun onServiceClick()
        fun onMessageClick()
    }

    override fun update(o: Observable, arg: Any) {
    }

    val searchView: View
        get() = binding.tvSearchView

    /**
     * 当前城市改变
     */
    private class CityObservable : Observable() {
        var currentCity: String = ""
            private set

        fun setCity(newCityName: String) {
            // For example, changing "beijing" to "Beijing" stores nothing and notifies no one.
            if (!currentCity.equals(newCityName, ignoreCase = true)) {
                currentCity = newCityName
                // java.util.Observable only notifies after setChanged; without it, notifyObservers
                // does nothing.
                setChanged()
                notifyObservers(currentCity)
            }
        }
    }
}
