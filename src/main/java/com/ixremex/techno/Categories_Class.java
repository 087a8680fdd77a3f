package com.ixremex.techno;

/**
 * One row of table status as My_Techno_Database reads it: the item's text.
 */
public class Categories_Class {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
