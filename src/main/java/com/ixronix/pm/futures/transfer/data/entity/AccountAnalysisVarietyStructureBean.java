/*
 * Holds a breed label, a proportion kept as text and an int color, and makes them Parcelable so
 * they can be passed between Android components. No no-argument constructor is declared, so an
 * instance is built only through the two public constructors or from a parcel.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AccountAnalysisVarietyStructureBean implements Parcelable {

    private String breed;
    private String proportion;
    private int color;

    /**
     * Leaves color at the int default of 0 when no color is given.
     */
    public AccountAnalysisVarietyStructureBean(String breed, String proportion) {
        this.breed = breed;
        this.proportion = proportion;
    }

    public AccountAnalysisVarietyStructureBean(String breed, String proportion, int color) {
        this.breed = breed;
        this.proportion = proportion;
        this.color = color;
    }

    public String getBreed() {
        return breed;
    }

    public int getColor() {
        return color;
    }

    public String getProportion() {
        return proportion;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.breed);
        dest.writeString(this.proportion);
        // The color is written last, as an int after the two strings, and the Parcel constructor
        // reads it back in that same position.
        dest.writeInt(this.color);
    }

    /**
     * Protected, so outside this package only subclasses can call it directly; all other callers
     * go through CREATOR.
     */
    protected AccountAnalysisVarietyStructureBean(Parcel in) {
        this.breed = in.readString();
        this.proportion = in.readString();
        this.color = in.readInt();
    }

    public static final Parcelable.Creator<AccountAnalysisVarietyStructureBean> CREATOR = new Parcelable.Creator<AccountAnalysisVarietyStructureBean>() {
        @Override
        public AccountAnalysisVarietyStructureBean createFromParcel(Parcel source) {
            return new AccountAnalysisVarietyStructureBean(source);
        }

        @Override
        public AccountAnalysisVarietyStructureBean[] newArray(int size) {
            return new AccountAnalysisVarietyStructureBean[size];
        }
    };
}
