/*
 * Pairs a project DTO with an int position, filled by the two-argument constructor or by setters.
 * With the no-argument constructor, dto stays null and position stays 0.
 */
package com.xx.common.event;

import com.xx.common.entity.ProjectAppDto;

public class ClubChangeEvent {

    private ProjectAppDto dto;

    private int position;

    public ProjectAppDto getDto() {
        return dto;
    }

    public int getPosition() {
        return position;
    }

    public void setDto(ProjectAppDto dto) {
        this.dto = dto;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ClubChangeEvent() {
    }

    public ClubChangeEvent(ProjectAppDto dto, int position) {
        this.dto = dto;
        this.position = position;
    }
}
