/*
 * @Parcelize generates the Parcelable code, so this gallery list can travel in a Bundle.
 */
package com.sysatix.entity.resbody

import android.os.Parcelable

import com.sysatix.entity.GalleryBean

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetSiteGalleryResBody(val gallery: List<GalleryBean>) : Parcelable
