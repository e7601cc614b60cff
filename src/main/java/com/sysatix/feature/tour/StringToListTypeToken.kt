package com.sysatix.feature.tour

import com.google.gson.reflect.TypeToken
import com.sysatix.entity.resbody.TourBean

/** The Gson type of the cached list of chosen tour cities. */
class StringToListTypeToken : TypeToken<ArrayList<TourBean>>()
