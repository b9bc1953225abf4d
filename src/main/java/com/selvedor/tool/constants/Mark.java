/*
 * Int codes for line colour, 1 to 6, and line width, 1 to 3, grouped as nested constant
 * interfaces.
 */
package com.selvedor.tool.constants;

public interface Mark {

    interface LineColor {
        int RED = 0x01;
        int BLUE = 0x02;
        int GREEN = 0x03;
        int ORANGE = 0x04;
        int YELLOW = 0x05;
        int WHITE = 0x06;
    }

    interface LineWidth {
        int WIDTH_1 = 0x01;
        int WIDTH_2 = 0x02;
        int WIDTH_3 = 0x03;
    }
}
