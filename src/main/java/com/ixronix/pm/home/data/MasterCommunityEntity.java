/*
 * JSON model pairing a community opinion block with a list of ranking entries. fastjson maps the
 * "community_opinion" and "rank_champion" keys onto the two fields through the annotations, so
 * renaming the fields does not change the keys.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

@Keep
public class MasterCommunityEntity {
    @JSONField(name = "community_opinion")
    CommunityOpinionEntity communityOpinionEntity;
    /**
     * The list stays null when the key is absent, so callers should check before iterating.
     */
    @JSONField(name = "rank_champion")
    ArrayList<MasterPersonalInfoEntity> masterInfoEntities;

    public CommunityOpinionEntity getCommunityOpinionEntity() {
        return communityOpinionEntity;
    }

    public ArrayList<MasterPersonalInfoEntity> getMasterInfoEntities() {
        return masterInfoEntities;
    }

    public void setCommunityOpinionEntity(CommunityOpinionEntity communityOpinionEntity) {
        this.communityOpinionEntity = communityOpinionEntity;
    }

    public void setMasterInfoEntities(ArrayList<MasterPersonalInfoEntity> masterInfoEntities) {
        this.masterInfoEntities = masterInfoEntities;
    }
}
