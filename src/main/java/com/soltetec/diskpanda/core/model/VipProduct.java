/*
 * Holds one product record as plain mutable data: a name, space, expiry and money kept as strings,
 * a double total, a select flag and a list of nested Plan entries, each with its own amounts,
 * discount, package ids and select flag. Every getter returns the stored field and every setter
 * overwrites it. Nothing validates, derives or cross-checks values, so callers must keep a product
 * consistent with its plans.
 */
package com.soltetec.diskpanda.core.model;

import java.util.ArrayList;

public class VipProduct {
    private String name;
    private String space;
    private String expire;
    /**
     * This is the only numeric amount at product level. Plan keeps its own febcoins_total, and
     * nothing here keeps the two in step.
     */
    private double febcoins_total;
    private String money;
    /**
     * Defaults to false. Setting it does not clear the flag on other products or on any plan.
     */
    private boolean select;
    /**
     * Stays null until setPlans is called, so getPlans can return null.
     */
    private ArrayList<Plan> plans;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public double getFebcoins_total() {
        return febcoins_total;
    }

    public void setFebcoins_total(double febcoins_total) {
        this.febcoins_total = febcoins_total;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * product.
     */
    public ArrayList<Plan> getPlans() {
        return plans;
    }

    public void setPlans(ArrayList<Plan> plans) {
        this.plans = plans;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Because it is static, a Plan holds no reference back to its VipProduct.
     */
    public static class Plan {
        private String plan_name;
        private String plan_desc;
        private String money_month;
        private String money_total;
        private String febcoins_month;
        /**
         * It is a double, unlike febcoins_month and the money fields, which are strings.
         */
        private double febcoins_total;
        private String discount;
        private String subPackageId;
        /**
         * This flag is separate from the outer product's select flag; no code here links the two.
         */
        private boolean select;
        private String unSubpackageId;

        public String getPlan_name() {
            return plan_name;
        }

        public void setPlan_name(String plan_name) {
            this.plan_name = plan_name;
        }

        public String getPlan_desc() {
            return plan_desc;
        }

        public void setPlan_desc(String plan_desc) {
            this.plan_desc = plan_desc;
        }

        public String getMoney_month() {
            return money_month;
        }

        public void setMoney_month(String money_month) {
            this.money_month = money_month;
        }

        public String getMoney_total() {
            return money_total;
        }

        public void setMoney_total(String money_total) {
            this.money_total = money_total;
        }

        public String getFebcoins_month() {
            return febcoins_month;
        }

        public void setFebcoins_month(String febcoins_month) {
            this.febcoins_month = febcoins_month;
        }

        public double getFebcoins_total() {
            return febcoins_total;
        }

        public void setFebcoins_total(double febcoins_total) {
            this.febcoins_total = febcoins_total;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getSubPackageId() {
            return subPackageId;
        }

        public void setSubPackageId(String subPackageId) {
            this.subPackageId = subPackageId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getUnSubpackageId() {
            return unSubpackageId;
        }

        public void setUnSubpackageId(String unSubpackageId) {
            this.unSubpackageId = unSubpackageId;
        }
    }
}
