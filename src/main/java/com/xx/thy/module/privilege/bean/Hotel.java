/*
 * Serializable holder for one hotel, with private fields read through getters and no setters. The
 * exceptions are latitude and longitude, which are public and accessed directly. The nested Rooms
 * class follows the same getter-only pattern for each entry of the rooms list.
 */
package com.xx.thy.module.privilege.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel of the lists (hotelName, and hotel: its English name) and its detail with the rooms on offer.
 */
public class Hotel implements Serializable {

    private int hotelId;
    private String hotelName;
    private String hotel;
    private String images;
    private String thumbnail;
    private String address;
    private String city;
    private int star;
    private String welfare;
    private String description;
    private double price;
    private String phone;
    /**
     * Both lists are serialized with the Hotel, so the List objects and their elements must be
     * serializable too.
     */
    private List<String> facilities;
    private List<Rooms> rooms;

    public int getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getHotel() {
        return hotel;
    }

    public String getImages() {
        return images;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getStar() {
        return star;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getFacilities() {
        return facilities;
    }

    public List<Rooms> getRooms() {
        return rooms;
    }

    /**
     * Static, so a Rooms instance holds no reference to an outer Hotel; being Serializable lets
     * the rooms list serialize with its hotel.
     */
    public static class Rooms implements Serializable {
        private int roomId;
        private String roomName;
        private String roomSize;
        private String bedInfo;
        private String images;
        private double price;
        private String description;

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomSize() {
            return roomSize;
        }

        public String getBedInfo() {
            return bedInfo;
        }

        public String getImages() {
            return images;
        }

        public double getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

    }

    /** Where the hotel page's map card points. */
    public String latitude;
    /**
     * Plain public strings, unlike the fields above, so callers read and write them without
     * accessors.
     */
    public String longitude;
}
