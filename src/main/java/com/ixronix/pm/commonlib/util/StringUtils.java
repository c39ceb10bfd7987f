/*
 * String cleanup helpers: grouping card digits, trimming URL text, keeping only digits and joining
 * codes with commas.
 */
package com.ixronix.pm.commonlib.util;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * After spaces are removed, a space follows the 4th, 8th, 12th and 16th character unless that
     * character is the last. So 19 digits come out as groups of 4, 4, 4, 4 and 3.
     */
    public static String dealBankNoStr(String str){
        String cardNo = str.replaceAll(" ","");
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<cardNo.toCharArray().length;i++) {
            sb.append(cardNo.toCharArray()[i]);
            if (i==3||i==7||i==11||i==15){
                if (i!=cardNo.toCharArray().length-1){
                    sb.append(" ");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Removes every double quote, then strips trailing '/' or '\' one at a time. A quoted a/b//
     * becomes a/b.
     */
    public static String dealAgreementUrl(String url){
        String newUrl = url.replaceAll("\"","");
        while (newUrl.endsWith("\\")||newUrl.endsWith("/")){
            newUrl = newUrl.substring(0,newUrl.length()-1);;
        }
        return newUrl;
    }

    /**
     * 去除特殊字符
     * @param str
     * @return
     */
    public static String dealOnlyNum(String str){
        String regEx="[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    /**
     * 将pcod的list转成字符串
     *
     * @param pcodList
     * @return
     */
    public static String getProdCodeString(List<String> pcodList) {
        // Null or empty gives "". Otherwise the items are joined with commas and no trailing one:
        // ["A","B"] gives "A,B".
        if (null == pcodList || 0 == pcodList.size()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int count = pcodList.size();
        for (int i = 0; i < count; i++) {
            sb.append(pcodList.get(i));
            if (i != count - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
