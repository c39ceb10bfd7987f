/*
 * Holds a list of bank entries as public fields, each entry with an account, a bank ID and a
 * branch ID.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BankListEntity {


    public List<Bank> list;

    @Keep
    public static class Bank {
        public String bankAccount;
        public String bankID;
        public String bankBranchID;

    }
}
