/*
 * Wraps the generic type ArrayList<PopularCities?>? in a Gson TypeToken so JSON can be parsed into
 * that list type.
 */
package com.sysatix.feature.tour

import com.google.gson.reflect.TypeToken
import com.sysatix.entity.resbody.PopularCities

import java.util.ArrayList

class SearchTourMainActivitySubListFragmentStringToListTypeClosure: TypeToken<ArrayList<PopularCities?>?>()
