package com.ixronix.pm.opentd.data;

import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.cache.ACache;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;

/**
 * Process-wide cache of the opening-account entity, keyed by the mobile number.
 */
public class OpenCacheManager {

    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile OpenCacheManager instance;
    private ACache cache;
    private String mobile;

    private OpenCacheManager() {
        cache = ACache.get(ApplicationProvider.provide());
        // The mobile is read once when the singleton is created, so a later account switch still
        // uses the first user's key.
        mobile = UserAccountManager.getMobile();
    }

    public static OpenCacheManager getInstance(){
        if(instance == null){
            synchronized (OpenCacheManager.class){
                if(instance == null){
                    instance = new OpenCacheManager();
                }
            }
        }
        return instance;
    }



    public void clear(){
        cache.remove(mobile);
    }

    public UserOpenEntity getUserOpenEntity(){
        // A missing or expired entry yields a fresh empty entity, so callers never get null.
        UserOpenEntity tdOpenEntity = (UserOpenEntity) cache.getAsObject(mobile);
        if(tdOpenEntity == null){
            tdOpenEntity = new UserOpenEntity();
        }
        return tdOpenEntity;
    }

    public void updateUserOpenEntity(UserOpenEntity openEntity){
        // 缓存7天（秒）
        cache.put(mobile, openEntity, 604800);
    }


}
