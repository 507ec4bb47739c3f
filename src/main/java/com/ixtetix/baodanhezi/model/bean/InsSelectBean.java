/*
 * Bundles four independent DropBean lists named identity, work, income and loan, each with its own
 * getter and setter. Lists are stored and returned by reference, so a caller that edits a returned
 * list edits the list held here; an unset list is null.
 */
package com.ixtetix.baodanhezi.model.bean;

import java.util.List;

public class InsSelectBean {


    private List<DropBean> identity;
    private List<DropBean> work;
    private List<DropBean> income;
    private List<DropBean> loan;

    public List<DropBean> getIdentity() {
        return identity;
    }

    public void setIdentity(List<DropBean> identity) {
        this.identity = identity;
    }

    public List<DropBean> getWork() {
        return work;
    }

    public void setWork(List<DropBean> work) {
        this.work = work;
    }

    public List<DropBean> getIncome() {
        return income;
    }

    public void setIncome(List<DropBean> income) {
        this.income = income;
    }

    public List<DropBean> getLoan() {
        return loan;
    }

    public void setLoan(List<DropBean> loan) {
        this.loan = loan;
    }
}
