/*
 * Holds the result of reading one side of an identity card, with each recognised field in its own
 * object and plain status values beside them: result, side, completeness, error text, time used
 * and a request id. The class only stores and returns values through getters and setters and does
 * no checking, so every field stays null or zero until something sets it. @Keep stops code
 * shrinking from removing or renaming the class and its members, so reflection that looks up these
 * field names still finds them.
 */
package com.ixronix.pm.opentd.data.entity.IdCardFrontSide;

import androidx.annotation.Keep;

/**
 * 上传身份证 实体类
 */
@Keep
public class IdCardFrontSideEntity {

    /**
     * These eleven field types are not imported, so they resolve to classes in this same package;
     * any of them left unset is null, so callers must check before reading through it.
     */
    private Address address;//地址
    private Name name;//名字
    private Valid_date_end valid_date_end;//结束有效期至
    private Valid_date_start valid_date_start;//开始有效期至
    private Issued_by issued_by; //签发机关
    private Nationality nationality; //国籍
    private Birth_day birth_day;//出生日
    private Birth_month birth_month; //出生月份
    private Birth_year birth_year;//出生年份
    private Gender gender;// 性别
    private Idcard_number idcard_number;//身份证号码
    /**
     * A primitive int, so a value that was never set reads as 0 rather than null; the same holds
     * for side, completeness and time_used.
     */
    private int result; //正确
    /**
     * Nothing limits this to 1 or 2: setSide stores whatever int it is given, and an unset object
     * reads 0, which is neither side.
     */
    private int side;//身份证何面信息，1-正面，2-反面
    private int completeness; //正确
    /**
     * Unlike the int fields, error and request_id are strings and stay null until set.
     */
    private String error; //报错信息
    private int time_used; //花销时间
    private String request_id; //请求id


    public Address getAddress() {
        return address;
    }

    public Birth_day getBirth_day() {
        return birth_day;
    }

    public Birth_month getBirth_month() {
        return birth_month;
    }

    public Birth_year getBirth_year() {
        return birth_year;
    }

    public int getCompleteness() {
        return completeness;
    }

    public String getError() {
        return error;
    }

    public Gender getGender() {
        return gender;
    }

    public Idcard_number getIdcard_number() {
        return idcard_number;
    }

    public Issued_by getIssued_by() {
        return issued_by;
    }

    public Name getName() {
        return name;
    }

    public Nationality getNationality() {
        return nationality;
    }

    public String getRequest_id() {
        return request_id;
    }

    public int getResult() {
        return result;
    }

    public int getSide() {
        return side;
    }

    public int getTime_used() {
        return time_used;
    }

    public Valid_date_end getValid_date_end() {
        return valid_date_end;
    }

    public Valid_date_start getValid_date_start() {
        return valid_date_start;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setBirth_day(Birth_day birth_day) {
        this.birth_day = birth_day;
    }

    public void setBirth_month(Birth_month birth_month) {
        this.birth_month = birth_month;
    }

    public void setBirth_year(Birth_year birth_year) {
        this.birth_year = birth_year;
    }

    public void setCompleteness(int completeness) {
        this.completeness = completeness;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setIdcard_number(Idcard_number idcard_number) {
        this.idcard_number = idcard_number;
    }

    public void setIssued_by(Issued_by issued_by) {
        this.issued_by = issued_by;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setTime_used(int time_used) {
        this.time_used = time_used;
    }

    public void setValid_date_end(Valid_date_end valid_date_end) {
        this.valid_date_end = valid_date_end;
    }

    public void setValid_date_start(Valid_date_start valid_date_start) {
        this.valid_date_start = valid_date_start;
    }
}
