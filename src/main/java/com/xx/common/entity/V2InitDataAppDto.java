/*
 * Holds start-up data: a difference object, an id string, a product id string with a built-in
 * default, a list of projects, a flag and a numeric user type, all behind plain accessors.
 */
package com.xx.common.entity;

import java.util.List;

public class V2InitDataAppDto {
    private DifferenceAppDto difference;
    private String linglingId;
    /**
     * Starts with a fixed default that stays in place until setLlProductId replaces it; passing
     * null to the setter leaves the field null rather than restoring the default.
     */
    private String llProductId = "080F";
    private List<ProjectAppDto> projects;
    private boolean starrides;
    private int userType;

    public DifferenceAppDto getDifference() {
        return this.difference;
    }

    public String getLinglingId() {
        return this.linglingId;
    }

    public String getLlProductId() {
        return this.llProductId;
    }

    public List<ProjectAppDto> getProjects() {
        return this.projects;
    }

    public int getUserType() {
        return this.userType;
    }

    public boolean isStarrides() {
        return this.starrides;
    }

    public void setDifference(DifferenceAppDto difference) {
        this.difference = difference;
    }

    public void setLinglingId(String linglingId) {
        this.linglingId = linglingId;
    }

    public void setLlProductId(String llProductId) {
        this.llProductId = llProductId;
    }

    public void setProjects(List<ProjectAppDto> projects) {
        this.projects = projects;
    }

    public void setStarrides(boolean starrides) {
        this.starrides = starrides;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
