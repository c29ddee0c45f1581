/*
 * Invoice title and billing details: company bank, address and phone, tax number, where and to
 * whom the invoice goes, a remark, plus the review status and failure message. Only getters and
 * setters are present, so nothing here enforces the rules noted beside the fields, such as header
 * being required or personal being false for a company; callers must check them.
 */
package com.xx.common.entity;

public class InvoiceInfoAppDto {
    private String bankAccount; //	银行账号
    private String bankName;    // 	开户银行
    private String companyAddress;  // 	企业注册地址
    private String companyPhone;    // 	企业座机号码
    private String contactNumber;   // 	联系电话
    /**
     * Read alongside status 3, as the status comment notes; setting it does not change status.
     */
    private String failMsg;
    private String header;          // 	抬头，必填，公司名称
    /**
     * A primitive boolean, so an unset value reads as false.
     */
    private boolean personal;       // 	是否个人选择，企业必传false
    private String receiveAddress;  // 	收票地址
    private String receivePhone;    // 	收票人手机
    private String remark;          // 	备注

    /**
     * Held as a String so that null can stand for the first submission, which a primitive int
     * could not express; compare codes with equals.
     */
    private String status;  // 	状态，null 第一次，1 待审核，2 已通过，3 已驳回（需填写失败原因）
    private String taxNum;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Uses the get prefix rather than is for this boolean getter.
     */
    public boolean getPersonal() {
        return personal;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setPersonal(boolean personal) {
        this.personal = personal;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }
}
