/*
 * Wraps a list of ImageCallbackResBody entries, one per photo record returned.
 */
package com.sysatix.entity.resbody;

import com.sysatix.entity.base.Entity;

import java.util.List;

public class CreateTeamAlbumPhotoResBody extends Entity {

    public List<ImageCallbackResBody> photo;
}
