/*
 * Wraps a result that holds a single signJson string. Both the outer bean and the inner CertEntity
 * are Parcelable, so they can be placed in Intents or Bundles. Each writeToParcel writes exactly
 * what the matching Parcel constructor reads, in the same order. The outer bean stores the nested
 * entity with writeParcelable, and the entity stores one string.
 */
package com.ixronix.pm.home.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class CertResultBean implements android.os.Parcelable {


    private CertEntity result;

    public CertEntity getResult() {
        return result;
    }

    public void setResult(CertEntity result) {
        this.result = result;
    }

    @Keep
    public static class CertEntity implements Parcelable {

        private String signJson;

        public String getSignJson() {
            return signJson;
        }

        public void setSignJson(String signJson) {
            this.signJson = signJson;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.signJson);
        }

        public CertEntity() {
        }

        protected CertEntity(Parcel in) {
            this.signJson = in.readString();
        }

        /**
         * Android rebuilds CertEntity from a parcel through a public static field with exactly
         * this name. Renaming or removing it breaks unparcelling.
         */
        public static final Creator<CertEntity> CREATOR = new Creator<CertEntity>() {
            @Override
            public CertEntity createFromParcel(Parcel source) {
                return new CertEntity(source);
            }

            @Override
            public CertEntity[] newArray(int size) {
                return new CertEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null result is written as a null marker and comes back as null from readParcelable.
        dest.writeParcelable(this.result, flags);
    }

    public CertResultBean() {
    }

    protected CertResultBean(Parcel in) {
        // CertEntity's class loader is passed so readParcelable can locate and instantiate the
        // nested type.
        this.result = in.readParcelable(CertEntity.class.getClassLoader());
    }

    public static final Creator<CertResultBean> CREATOR = new Creator<CertResultBean>() {
        @Override
        public CertResultBean createFromParcel(Parcel source) {
            return new CertResultBean(source);
        }

        @Override
        public CertResultBean[] newArray(int size) {
            return new CertResultBean[size];
        }
    };
}
