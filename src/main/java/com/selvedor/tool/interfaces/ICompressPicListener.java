/*
 * Single callback that receives the path of a compressed image.
 */
package com.selvedor.tool.interfaces;

public interface ICompressPicListener {

    void onCallback(String imagePath);

}
