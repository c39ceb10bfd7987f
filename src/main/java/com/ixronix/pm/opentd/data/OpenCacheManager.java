/*
 * Lazily built singleton wrapping ACache on the application context. Clear, get and update all key
 * on UserAccountManager's current mobile, so after an account switch they address a different
 * entry.
 */
package com.ixronix.pm.opentd.data;

import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.cache.ACache;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;

/**
 * Process-wide cache of the opening-account entity, keyed by the current account's mobile number.
 */
public class OpenCacheManager {

    /**
     * Volatile is needed for the double-checked locking in getInstance, so other threads see a
     * fully constructed object.
     */
    private static volatile OpenCacheManager instance;
    private ACache cache;

    private OpenCacheManager() {
        cache = ACache.get(ApplicationProvider.provide());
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
        cache.remove(UserAccountManager.getMobile());
    }

    public UserOpenEntity getUserOpenEntity(){
        // A missing or expired entry yields a new empty entity instead of null. That new entity is
        // not stored until updateUserOpenEntity is called.
        UserOpenEntity tdOpenEntity = (UserOpenEntity) cache.getAsObject(UserAccountManager.getMobile());
        if(tdOpenEntity == null){
            tdOpenEntity = new UserOpenEntity();
        }
        return tdOpenEntity;
    }

    public void updateUserOpenEntity(UserOpenEntity openEntity){
        // 缓存7天（秒）
        cache.put(UserAccountManager.getMobile(), openEntity, 604800);
    }


}
