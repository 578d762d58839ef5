/*
 * Publishes two kinds of lookup data as shared static fields: int offsets from 0 to 66, and int
 * arrays of attribute ids. All of them are filled once by the static initializer when the class is
 * first initialized. An offset has meaning only next to the array it was counted in, so a reader
 * takes array[offset] to get one id. The arrays hold ids from two numeric bands, one near sixteen
 * million and one near two billion, and the same id often sits at different positions in different
 * arrays. The class has no methods and reads none of its own fields.
 */
package app.resids;

/**
 * Styleable attribute indices and the attribute id arrays they index into.
 */
public final class ResourceIds {
    /**
     * These ints are declared blank and set in the static block instead of by an initializer, so
     * none of them is a compile-time constant. A class that reads RES_ID_A0 fetches it at run
     * time, which first triggers initialization of this class, and the field cannot serve as a
     * switch case label. Java also rejects a second assignment to a static final field, so the
     * static block is the only place each value can be set or changed.
     */
    public static final int RES_ID_A0;
    public static final int RES_ID_A1;
    public static final int RES_ID_A2;
    public static final int RES_ID_A3;
    public static final int RES_ID_A4;
    public static final int RES_ID_A5;
    /**
     * A3 and A7 are both set to 11, and other pairs share values too, such as O3 and O4 at 1, or
     * B6 and D2 at 0. Equal numbers are expected because each offset counts positions inside its
     * own array. Two fields with the same value need not lead to the same attribute id, so fields
     * must not be merged or compared to decide whether two attributes match.
     */
    public static final int RES_ID_A7;
    public static final int RES_ID_A8;
    public static final int RES_ID_B0;
    public static final int RES_ID_B1;
    public static final int RES_ID_B2;
    public static final int RES_ID_B3;
    public static final int RES_ID_B4;
    public static final int RES_ID_B5;
    public static final int RES_ID_B6;
    public static final int RES_ID_B7;
    public static final int RES_ID_B8;
    public static final int RES_ID_C0;
    public static final int RES_ID_C1;
    public static final int RES_ID_C3;
    public static final int RES_ID_C4;
    public static final int RES_ID_C5;
    public static final int RES_ID_C7;
    public static final int RES_ID_C8;
    public static final int RES_ID_D0;
    public static final int RES_ID_D1;
    public static final int RES_ID_D2;
    public static final int RES_ID_D3;
    public static final int RES_ID_D5;
    public static final int RES_ID_D7;
    public static final int RES_ID_D8;
    public static final int RES_ID_E0;
    public static final int RES_ID_E1;
    public static final int RES_ID_E3;
    public static final int RES_ID_E5;
    public static final int RES_ID_E6;
    public static final int RES_ID_E7;
    public static final int RES_ID_E8;
    /**
     * The single-letter fields F through Q are set to 0 through 11 in letter order. U and V then
     * restart at 0 and 1, and X, Y and Z at 0, 1 and 2. A restart shows a new count beginning, so
     * a new field's value must come from its position in the array it indexes, not from the number
     * after its neighbour's.
     */
    public static final int RES_ID_F;
    public static final int RES_ID_F0;
    public static final int RES_ID_F1;
    public static final int RES_ID_F3;
    public static final int RES_ID_F6;
    public static final int RES_ID_F7;
    public static final int RES_ID_F8;
    public static final int RES_ID_G;
    public static final int RES_ID_G0;
    public static final int RES_ID_G1;
    public static final int RES_ID_G3;
    public static final int RES_ID_G4;
    public static final int RES_ID_G6;
    public static final int RES_ID_G7;
    public static final int RES_ID_G8;
    public static final int RES_ID_H;
    public static final int RES_ID_H0;
    public static final int RES_ID_H1;
    public static final int RES_ID_H3;
    public static final int RES_ID_H4;
    public static final int RES_ID_H5;
    public static final int RES_ID_H6;
    public static final int RES_ID_H7;
    public static final int RES_ID_H8;
    /**
     * RES_ID_I is 3, the same value as A0, H6, K5, Q3, V6 and Z4. These sit in different counting
     * runs, so finding a field by its value in the static block can land on the wrong one; search
     * by name when changing an offset.
     */
    public static final int RES_ID_I;
    public static final int RES_ID_I0;
    public static final int RES_ID_I1;
    public static final int RES_ID_I2;
    public static final int RES_ID_I3;
    public static final int RES_ID_I5;
    public static final int RES_ID_I6;
    public static final int RES_ID_I7;
    public static final int RES_ID_I8;
    public static final int RES_ID_J;
    public static final int RES_ID_J0;
    public static final int RES_ID_J1;
    public static final int RES_ID_J2;
    public static final int RES_ID_J4;
    public static final int RES_ID_J5;
    public static final int RES_ID_J6;
    public static final int RES_ID_J7;
    public static final int RES_ID_J8;
    public static final int RES_ID_K;
    public static final int RES_ID_K0;
    public static final int RES_ID_K1;
    public static final int RES_ID_K2;
    public static final int RES_ID_K3;
    public static final int RES_ID_K4;
    public static final int RES_ID_K5;
    public static final int RES_ID_K6;
    public static final int RES_ID_K7;
    public static final int RES_ID_K8;
    public static final int RES_ID_L;
    public static final int RES_ID_L0;
    public static final int RES_ID_L1;
    public static final int RES_ID_L3;
    public static final int RES_ID_L5;
    public static final int RES_ID_L6;
    public static final int RES_ID_L7;
    public static final int RES_ID_L8;
    public static final int RES_ID_M;
    public static final int RES_ID_M0;
    public static final int RES_ID_M1;
    public static final int RES_ID_M3;
    public static final int RES_ID_M5;
    public static final int RES_ID_M6;
    public static final int RES_ID_M7;
    public static final int RES_ID_M8;
    public static final int RES_ID_N;
    public static final int RES_ID_N0;
    public static final int RES_ID_N1;
    public static final int RES_ID_N4;
    public static final int RES_ID_N5;
    public static final int RES_ID_N6;
    public static final int RES_ID_N7;
    public static final int RES_ID_N8;
    public static final int RES_ID_O;
    public static final int RES_ID_O0;
    public static final int RES_ID_O1;
    public static final int RES_ID_O3;
    public static final int RES_ID_O4;
    public static final int RES_ID_O5;
    public static final int RES_ID_O7;
    public static final int RES_ID_O8;
    public static final int RES_ID_P;
    public static final int RES_ID_P0;
    public static final int RES_ID_P1;
    public static final int RES_ID_P3;
    public static final int RES_ID_P4;
    public static final int RES_ID_P5;
    public static final int RES_ID_P8;
    public static final int RES_ID_Q;
    public static final int RES_ID_Q0;
    public static final int RES_ID_Q1;
    public static final int RES_ID_Q3;
    public static final int RES_ID_Q5;
    public static final int RES_ID_Q7;
    public static final int RES_ID_Q8;
    /**
     * The digit-0 fields from A0 to Z0 run without a gap from 3 to 28, one per letter. Any array
     * read with the highest of them must therefore hold at least 29 entries. STYLEABLE_A, for
     * example, holds exactly 29, and index 28 reaches its last element.
     */
    public static final int RES_ID_R0;
    public static final int RES_ID_R1;
    public static final int RES_ID_R3;
    public static final int RES_ID_R4;
    public static final int RES_ID_R5;
    public static final int RES_ID_R7;
    public static final int RES_ID_R8;
    public static final int RES_ID_S0;
    public static final int RES_ID_S1;
    public static final int RES_ID_S3;
    public static final int RES_ID_S4;
    public static final int RES_ID_S5;
    public static final int RES_ID_S6;
    public static final int RES_ID_S7;
    public static final int RES_ID_S8;
    public static final int RES_ID_T0;
    public static final int RES_ID_T1;
    public static final int RES_ID_T3;
    public static final int RES_ID_T4;
    public static final int RES_ID_T5;
    public static final int RES_ID_T6;
    public static final int RES_ID_T7;
    public static final int RES_ID_T8;
    /**
     * U is set to 0, so it reads the first element of whichever array it is paired with. Index 0
     * is in range for every array here except the two created empty, STYLEABLE_D and
     * STYLEABLE_LOWER_Y, where it throws ArrayIndexOutOfBoundsException.
     */
    public static final int RES_ID_U;
    public static final int RES_ID_U0;
    public static final int RES_ID_U3;
    public static final int RES_ID_U5;
    public static final int RES_ID_U6;
    public static final int RES_ID_U7;
    public static final int RES_ID_U8;
    public static final int RES_ID_V;
    public static final int RES_ID_V0;
    public static final int RES_ID_V1;
    public static final int RES_ID_V3;
    public static final int RES_ID_V5;
    public static final int RES_ID_V6;
    public static final int RES_ID_V7;
    public static final int RES_ID_V8;
    public static final int RES_ID_W0;
    public static final int RES_ID_W1;
    public static final int RES_ID_W4;
    public static final int RES_ID_W5;
    public static final int RES_ID_W6;
    public static final int RES_ID_W7;
    public static final int RES_ID_W8;
    public static final int RES_ID_X;
    public static final int RES_ID_X0;
    public static final int RES_ID_X3;
    public static final int RES_ID_X4;
    public static final int RES_ID_X5;
    public static final int RES_ID_X6;
    public static final int RES_ID_X7;
    public static final int RES_ID_X8;
    public static final int RES_ID_Y;
    public static final int RES_ID_Y0;
    public static final int RES_ID_Y3;
    public static final int RES_ID_Y4;
    public static final int RES_ID_Y5;
    public static final int RES_ID_Y6;
    public static final int RES_ID_Y7;
    public static final int RES_ID_Y8;
    public static final int RES_ID_Z;
    public static final int RES_ID_Z0;
    public static final int RES_ID_Z3;
    public static final int RES_ID_Z4;
    public static final int RES_ID_Z5;
    public static final int RES_ID_Z6;
    public static final int RES_ID_Z7;
    public static final int RES_ID_Z8;

    /**
     * The LOWER_ fields are a second, separate set of offsets, with values from 0 to 66. A LOWER_
     * name and the uppercase name with the same letter and digit, such as LOWER_A0 and A0 (both
     * 3), may agree in value, but they are distinct fields. Changing one leaves the other as it
     * was.
     */
    public static final int RES_ID_LOWER_A0;
    public static final int RES_ID_LOWER_A1;
    public static final int RES_ID_LOWER_A4;
    public static final int RES_ID_LOWER_A5;
    public static final int RES_ID_LOWER_A6;
    public static final int RES_ID_LOWER_A7;
    public static final int RES_ID_LOWER_A8;
    public static final int RES_ID_LOWER_A9;
    public static final int RES_ID_LOWER_B0;
    public static final int RES_ID_LOWER_B1;
    public static final int RES_ID_LOWER_B4;
    public static final int RES_ID_LOWER_B6;
    public static final int RES_ID_LOWER_B7;
    public static final int RES_ID_LOWER_B8;
    public static final int RES_ID_LOWER_B9;
    public static final int RES_ID_LOWER_C0;
    public static final int RES_ID_LOWER_C1;
    public static final int RES_ID_LOWER_C3;
    public static final int RES_ID_LOWER_C4;
    public static final int RES_ID_LOWER_C6;
    public static final int RES_ID_LOWER_C8;
    public static final int RES_ID_LOWER_C9;
    public static final int RES_ID_LOWER_D0;
    public static final int RES_ID_LOWER_D1;
    public static final int RES_ID_LOWER_D3;
    public static final int RES_ID_LOWER_D4;
    public static final int RES_ID_LOWER_D6;
    public static final int RES_ID_LOWER_D9;
    public static final int RES_ID_LOWER_E0;
    public static final int RES_ID_LOWER_E1;
    public static final int RES_ID_LOWER_E3;
    public static final int RES_ID_LOWER_E4;
    public static final int RES_ID_LOWER_E6;
    public static final int RES_ID_LOWER_E8;
    public static final int RES_ID_LOWER_E9;
    public static final int RES_ID_LOWER_F0;
    public static final int RES_ID_LOWER_F1;
    public static final int RES_ID_LOWER_F3;
    public static final int RES_ID_LOWER_F4;
    public static final int RES_ID_LOWER_F6;
    public static final int RES_ID_LOWER_F9;
    public static final int RES_ID_LOWER_G0;
    public static final int RES_ID_LOWER_G1;
    public static final int RES_ID_LOWER_G4;
    public static final int RES_ID_LOWER_G6;
    public static final int RES_ID_LOWER_G8;
    public static final int RES_ID_LOWER_G9;
    public static final int RES_ID_LOWER_H0;
    public static final int RES_ID_LOWER_H1;
    public static final int RES_ID_LOWER_H6;
    public static final int RES_ID_LOWER_H8;
    public static final int RES_ID_LOWER_H9;
    public static final int RES_ID_LOWER_I0;
    public static final int RES_ID_LOWER_I1;
    public static final int RES_ID_LOWER_I3;
    public static final int RES_ID_LOWER_I4;
    public static final int RES_ID_LOWER_I6;
    public static final int RES_ID_LOWER_I8;
    public static final int RES_ID_LOWER_I9;
    public static final int RES_ID_LOWER_J0;
    public static final int RES_ID_LOWER_J1;
    public static final int RES_ID_LOWER_J3;
    public static final int RES_ID_LOWER_J4;
    public static final int RES_ID_LOWER_J6;
    public static final int RES_ID_LOWER_J7;
    public static final int RES_ID_LOWER_J8;
    public static final int RES_ID_LOWER_J9;
    public static final int RES_ID_LOWER_K0;
    public static final int RES_ID_LOWER_K1;
    public static final int RES_ID_LOWER_K2;
    public static final int RES_ID_LOWER_K3;
    public static final int RES_ID_LOWER_K4;
    public static final int RES_ID_LOWER_K6;
    public static final int RES_ID_LOWER_K8;
    public static final int RES_ID_LOWER_K9;
    /**
     * LOWER_L to LOWER_S run from 0 to 7, and LOWER_V, W and X restart at 0, 1 and 2. This matches
     * the shape of the uppercase single-letter fields but not their values: RES_ID_L is 6 while
     * RES_ID_LOWER_L is 0, so the two forms of a name cannot be swapped for each other.
     */
    public static final int RES_ID_LOWER_L;
    public static final int RES_ID_LOWER_L0;
    public static final int RES_ID_LOWER_L1;
    public static final int RES_ID_LOWER_L2;
    public static final int RES_ID_LOWER_L3;
    public static final int RES_ID_LOWER_L4;
    public static final int RES_ID_LOWER_L5;
    public static final int RES_ID_LOWER_L6;
    public static final int RES_ID_LOWER_L7;
    public static final int RES_ID_LOWER_L8;
    public static final int RES_ID_LOWER_L9;
    public static final int RES_ID_LOWER_M;
    public static final int RES_ID_LOWER_M0;
    public static final int RES_ID_LOWER_M3;
    public static final int RES_ID_LOWER_M4;
    public static final int RES_ID_LOWER_M5;
    public static final int RES_ID_LOWER_M6;
    public static final int RES_ID_LOWER_M7;
    public static final int RES_ID_LOWER_M8;
    public static final int RES_ID_LOWER_M9;
    public static final int RES_ID_LOWER_N;
    public static final int RES_ID_LOWER_N0;
    public static final int RES_ID_LOWER_N2;
    public static final int RES_ID_LOWER_N3;
    public static final int RES_ID_LOWER_N4;
    public static final int RES_ID_LOWER_N5;
    public static final int RES_ID_LOWER_N6;
    public static final int RES_ID_LOWER_N7;
    public static final int RES_ID_LOWER_N8;
    public static final int RES_ID_LOWER_N9;
    public static final int RES_ID_LOWER_O;
    public static final int RES_ID_LOWER_O0;
    public static final int RES_ID_LOWER_O2;
    public static final int RES_ID_LOWER_O4;
    public static final int RES_ID_LOWER_O5;
    public static final int RES_ID_LOWER_O8;
    public static final int RES_ID_LOWER_O9;
    public static final int RES_ID_LOWER_P;
    public static final int RES_ID_LOWER_P0;
    public static final int RES_ID_LOWER_P1;
    public static final int RES_ID_LOWER_P2;
    public static final int RES_ID_LOWER_P3;
    public static final int RES_ID_LOWER_P4;
    public static final int RES_ID_LOWER_P5;
    public static final int RES_ID_LOWER_P7;
    public static final int RES_ID_LOWER_P8;
    public static final int RES_ID_LOWER_P9;
    public static final int RES_ID_LOWER_Q;
    public static final int RES_ID_LOWER_Q0;
    public static final int RES_ID_LOWER_Q1;
    public static final int RES_ID_LOWER_Q2;
    public static final int RES_ID_LOWER_Q3;
    public static final int RES_ID_LOWER_Q4;
    public static final int RES_ID_LOWER_Q7;
    public static final int RES_ID_LOWER_Q8;
    public static final int RES_ID_LOWER_Q9;
    public static final int RES_ID_LOWER_R;
    public static final int RES_ID_LOWER_R0;
    public static final int RES_ID_LOWER_R2;
    public static final int RES_ID_LOWER_R3;
    public static final int RES_ID_LOWER_R4;
    public static final int RES_ID_LOWER_R5;
    public static final int RES_ID_LOWER_R7;
    public static final int RES_ID_LOWER_R8;
    public static final int RES_ID_LOWER_R9;
    public static final int RES_ID_LOWER_S;
    public static final int RES_ID_LOWER_S1;
    public static final int RES_ID_LOWER_S2;
    public static final int RES_ID_LOWER_S3;
    public static final int RES_ID_LOWER_S5;
    public static final int RES_ID_LOWER_S7;
    public static final int RES_ID_LOWER_S8;
    public static final int RES_ID_LOWER_S9;
    /**
     * The lowercase digit-1 fields near the end of the alphabet restart twice. LOWER_S1, T1 and U1
     * take 0, 1 and 2, then LOWER_W1, X1, Y1 and Z1 take 0 to 3. So LOWER_T1 and LOWER_X1 are both
     * 1 while counting positions in separate sequences.
     */
    public static final int RES_ID_LOWER_T1;
    public static final int RES_ID_LOWER_T2;
    public static final int RES_ID_LOWER_T3;
    public static final int RES_ID_LOWER_T4;
    public static final int RES_ID_LOWER_T5;
    public static final int RES_ID_LOWER_T7;
    public static final int RES_ID_LOWER_T8;
    public static final int RES_ID_LOWER_U1;
    public static final int RES_ID_LOWER_U2;
    public static final int RES_ID_LOWER_U3;
    public static final int RES_ID_LOWER_U4;
    public static final int RES_ID_LOWER_U5;
    public static final int RES_ID_LOWER_U6;
    public static final int RES_ID_LOWER_U7;
    public static final int RES_ID_LOWER_U8;
    public static final int RES_ID_LOWER_U9;
    public static final int RES_ID_LOWER_V;
    public static final int RES_ID_LOWER_V0;
    public static final int RES_ID_LOWER_V2;
    public static final int RES_ID_LOWER_V3;
    public static final int RES_ID_LOWER_V4;
    public static final int RES_ID_LOWER_V5;
    public static final int RES_ID_LOWER_V7;
    public static final int RES_ID_LOWER_V8;
    public static final int RES_ID_LOWER_V9;
    public static final int RES_ID_LOWER_W;
    public static final int RES_ID_LOWER_W1;
    public static final int RES_ID_LOWER_W2;
    public static final int RES_ID_LOWER_W3;
    public static final int RES_ID_LOWER_W4;
    public static final int RES_ID_LOWER_W5;
    public static final int RES_ID_LOWER_W7;
    public static final int RES_ID_LOWER_W8;
    public static final int RES_ID_LOWER_W9;
    public static final int RES_ID_LOWER_X;
    public static final int RES_ID_LOWER_X1;
    public static final int RES_ID_LOWER_X2;
    public static final int RES_ID_LOWER_X3;
    public static final int RES_ID_LOWER_X4;
    public static final int RES_ID_LOWER_X5;
    public static final int RES_ID_LOWER_X7;
    public static final int RES_ID_LOWER_X8;
    public static final int RES_ID_LOWER_Y0;
    public static final int RES_ID_LOWER_Y1;
    public static final int RES_ID_LOWER_Y2;
    public static final int RES_ID_LOWER_Y3;
    public static final int RES_ID_LOWER_Y4;
    public static final int RES_ID_LOWER_Y5;
    public static final int RES_ID_LOWER_Y7;
    public static final int RES_ID_LOWER_Y8;
    /**
     * LOWER_Y0 and LOWER_Z0 end up as 0 and 1, while the uppercase Y0 and Z0 hold 27 and 28. The
     * first field of an array can be reached as readily through a lowercase name as through an
     * uppercase one.
     */
    public static final int RES_ID_LOWER_Z0;
    public static final int RES_ID_LOWER_Z1;
    public static final int RES_ID_LOWER_Z2;
    public static final int RES_ID_LOWER_Z3;
    public static final int RES_ID_LOWER_Z4;
    public static final int RES_ID_LOWER_Z5;
    public static final int RES_ID_LOWER_Z6;
    public static final int RES_ID_LOWER_Z7;
    public static final int RES_ID_LOWER_Z8;

    /**
     * Each array is created once in the static block and shared by every reader. The final
     * modifier fixes only the reference, not the elements, so a write such as STYLEABLE_A[0] = x
     * from any class changes what every later lookup sees for the rest of the process. Reading at
     * a negative index, or at one equal to or past the length, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_A;
    public static final int[] STYLEABLE_B;
    public static final int[] STYLEABLE_C;
    /**
     * STYLEABLE_D is created with no elements, so its length is 0 and every index, even 0, throws.
     * A loop over it runs zero times, which is the only use that cannot fail.
     */
    public static final int[] STYLEABLE_D;
    public static final int[] STYLEABLE_E;
    public static final int[] STYLEABLE_F;
    public static final int[] STYLEABLE_G;
    /**
     * STYLEABLE_H and STYLEABLE_E7 are filled with the same six ids in the same order, but each
     * comes from its own new expression. So H == E7 is false while java.util.Arrays.equals(H, E7)
     * is true, and a write into one does not show up in the other.
     */
    public static final int[] STYLEABLE_H;
    public static final int[] STYLEABLE_I;
    public static final int[] STYLEABLE_J;
    public static final int[] STYLEABLE_K;

    /**
     * These four get 4, 3, 0 and 4 entries. STYLEABLE_LOWER_Y is the second zero-length array, and
     * the largest valid index for the other three is 3, 2 and 3.
     */
    public static final int[] STYLEABLE_LOWER_T;
    public static final int[] STYLEABLE_LOWER_U;
    public static final int[] STYLEABLE_LOWER_Y;
    public static final int[] STYLEABLE_LOWER_Z;

    /**
     * STYLEABLE_A_UPPER and STYLEABLE_A are separate arrays. This one gets 4 entries and that one
     * 29, and they share no ids, so an offset counted in one must not be applied to the other.
     */
    public static final int[] STYLEABLE_A_UPPER;
    public static final int[] STYLEABLE_B_UPPER;
    public static final int[] STYLEABLE_C_UPPER;
    public static final int[] STYLEABLE_D_UPPER;
    public static final int[] STYLEABLE_E_UPPER;
    public static final int[] STYLEABLE_R;
    public static final int[] STYLEABLE_S;
    public static final int[] STYLEABLE_T;
    public static final int[] STYLEABLE_W;

    /**
     * S0 gets one entry, so 0 is its only valid index. STYLEABLE_B, C, H2, C2_UPPER, R6, T6, Y6,
     * A6, F7, G7, I7, D8 and E9 are likewise built with a single element each.
     */
    public static final int[] STYLEABLE_S0;
    public static final int[] STYLEABLE_T0;
    public static final int[] STYLEABLE_U0;
    public static final int[] STYLEABLE_W0;
    public static final int[] STYLEABLE_X0;
    public static final int[] STYLEABLE_M1;
    public static final int[] STYLEABLE_N1;
    public static final int[] STYLEABLE_O1;
    public static final int[] STYLEABLE_R1;
    public static final int[] STYLEABLE_V1;
    public static final int[] STYLEABLE_U1;
    public static final int[] STYLEABLE_X1;
    public static final int[] STYLEABLE_Y1;
    public static final int[] STYLEABLE_Z1;

    public static final int[] STYLEABLE_A2;
    public static final int[] STYLEABLE_B2;
    public static final int[] STYLEABLE_C2;
    public static final int[] STYLEABLE_D2;
    public static final int[] STYLEABLE_E2;
    public static final int[] STYLEABLE_F2;
    public static final int[] STYLEABLE_G2;
    public static final int[] STYLEABLE_H2;
    public static final int[] STYLEABLE_I2;
    public static final int[] STYLEABLE_J2;
    public static final int[] STYLEABLE_M2;

    /**
     * C2_UPPER holds the single id 2130968674, which is also the first of J2's two entries. It is
     * a separate array from STYLEABLE_C2, whose index 0 holds 16842948, so the two names lead to
     * different lengths and different contents.
     */
    public static final int[] STYLEABLE_C2_UPPER;
    public static final int[] STYLEABLE_E2_UPPER;
    public static final int[] STYLEABLE_F2_UPPER;
    public static final int[] STYLEABLE_G2_UPPER;
    public static final int[] STYLEABLE_H2_UPPER;
    public static final int[] STYLEABLE_L2;
    public static final int[] STYLEABLE_M2_UPPER;
    public static final int[] STYLEABLE_N2;
    public static final int[] STYLEABLE_O2;
    public static final int[] STYLEABLE_P2;
    public static final int[] STYLEABLE_Q2;
    public static final int[] STYLEABLE_R2;
    public static final int[] STYLEABLE_S2;
    public static final int[] STYLEABLE_T2;
    public static final int[] STYLEABLE_U2;
    public static final int[] STYLEABLE_V2;
    public static final int[] STYLEABLE_W2;
    public static final int[] STYLEABLE_X2;
    public static final int[] STYLEABLE_Y2;
    public static final int[] STYLEABLE_Z2;

    public static final int[] STYLEABLE_A3;
    public static final int[] STYLEABLE_B3;

    public static final int[] STYLEABLE_G3;

    public static final int[] STYLEABLE_H3;

    public static final int[] STYLEABLE_O3;

    /**
     * J3's middle entry, 2130969598, sits at index 1 here but at index 4 in STYLEABLE_M1. The two
     * arrays also share 2130969634, at index 2 here and index 6 there.
     */
    public static final int[] STYLEABLE_J3;

    public static final int[] STYLEABLE_N3;

    public static final int[] STYLEABLE_W3;

    public static final int[] STYLEABLE_H4;

    public static final int[] STYLEABLE_S4;

    public static final int[] STYLEABLE_D4;

    public static final int[] STYLEABLE_E4;

    public static final int[] STYLEABLE_F4;

    public static final int[] STYLEABLE_I4;

    public static final int[] STYLEABLE_L4;

    public static final int[] STYLEABLE_M4;

    /**
     * M4 and Q4 both have three entries and agree at indexes 1 and 2, holding 16844159 and
     * 2130969316. They differ only at index 0, so an offset of 0 returns different ids from the
     * two arrays.
     */
    public static final int[] STYLEABLE_Q4;

    public static final int[] STYLEABLE_U4;

    public static final int[] STYLEABLE_V4;

    public static final int[] STYLEABLE_B5;

    public static final int[] STYLEABLE_C5;

    public static final int[] STYLEABLE_D5;

    /**
     * E5's six ids are consecutive integers from 2130969413 to 2130969418, so in this array an id
     * minus 2130969413 gives its index; for example, 2130969416 sits at index 3. STYLEABLE_G3 and
     * STYLEABLE_F2_UPPER are also built from unbroken runs, but the rule holds only for arrays
     * built that way.
     */
    public static final int[] STYLEABLE_E5;

    public static final int[] STYLEABLE_F5;

    public static final int[] STYLEABLE_G5;

    public static final int[] STYLEABLE_H5;

    public static final int[] STYLEABLE_I5;

    public static final int[] STYLEABLE_J5;

    public static final int[] STYLEABLE_K5;

    public static final int[] STYLEABLE_Q5;

    /**
     * F5_UPPER opens with 2130969120, which also sits at index 9 of STYLEABLE_G5_UPPER.
     * STYLEABLE_F5 is an unrelated ten-entry array, so none of its indexes can be reused for this
     * one.
     */
    public static final int[] STYLEABLE_F5_UPPER;

    public static final int[] STYLEABLE_G5_UPPER;

    public static final int[] STYLEABLE_O6;

    public static final int[] STYLEABLE_P6;

    public static final int[] STYLEABLE_Q6;

    public static final int[] STYLEABLE_R6;

    public static final int[] STYLEABLE_S6;

    public static final int[] STYLEABLE_T6;

    public static final int[] STYLEABLE_V6;

    public static final int[] STYLEABLE_W6;

    public static final int[] STYLEABLE_X6;

    public static final int[] STYLEABLE_Y6;

    public static final int[] STYLEABLE_A6;

    public static final int[] STYLEABLE_C6;

    public static final int[] STYLEABLE_D6;

    /**
     * O6_UPPER gets 11 entries while STYLEABLE_O6 gets 2, and the two share no ids. Its last four
     * entries repeat ids that also appear in STYLEABLE_H4 and STYLEABLE_O3, though at different
     * positions.
     */
    public static final int[] STYLEABLE_O6_UPPER;

    public static final int[] STYLEABLE_P6_UPPER;

    public static final int[] STYLEABLE_Q6_UPPER;

    public static final int[] STYLEABLE_R6_UPPER;

    public static final int[] STYLEABLE_C7;

    public static final int[] STYLEABLE_D7;

    public static final int[] STYLEABLE_E7;

    public static final int[] STYLEABLE_F7;

    public static final int[] STYLEABLE_G7;

    public static final int[] STYLEABLE_H7;

    public static final int[] STYLEABLE_I7;

    public static final int[] STYLEABLE_K7;

    public static final int[] STYLEABLE_O7;

    public static final int[] STYLEABLE_P7;

    public static final int[] STYLEABLE_D8;

    public static final int[] STYLEABLE_F8;

    /**
     * T9 opens with 16842804, the same id that opens STYLEABLE_B_UPPER, C_UPPER, X0, Q4 and Y9.
     * The shared first element is the only position at which an offset would read the same id from
     * all six arrays.
     */
    public static final int[] STYLEABLE_T9;

    public static final int[] STYLEABLE_X9;

    public static final int[] STYLEABLE_Y9;

    public static final int[] STYLEABLE_Z9;

    public static final int[] STYLEABLE_A9;

    public static final int[] STYLEABLE_B9;

    public static final int[] STYLEABLE_C9;

    public static final int[] STYLEABLE_D9;

    public static final int[] STYLEABLE_E9;

    public static final int[] STYLEABLE_F9;

    static {
        // Java runs this block once, when the class is first initialized, and the JVM makes other
        // threads that touch the class wait until it finishes, so no reader sees a field still at
        // its default 0 or null. The assignments do not read one another, so their order has no
        // effect on the results. The (int) casts leave the int literals unchanged.
        RES_ID_A0 = (int)3;
        RES_ID_A1 = (int)4;
        RES_ID_A2 = (int)15;
        RES_ID_A3 = (int)11;
        RES_ID_A4 = (int)8;
        RES_ID_A5 = (int)9;
        RES_ID_A7 = (int)11;
        RES_ID_A8 = (int)20;
        RES_ID_B0 = (int)4;
        RES_ID_B1 = (int)5;
        RES_ID_B2 = (int)16;
        RES_ID_B3 = (int)12;
        RES_ID_B4 = (int)9;
        RES_ID_B5 = (int)10;
        RES_ID_B6 = (int)0;
        RES_ID_B7 = (int)12;
        RES_ID_B8 = (int)21;
        RES_ID_C0 = (int)5;
        RES_ID_C1 = (int)6;
        RES_ID_C3 = (int)13;
        RES_ID_C4 = (int)10;
        RES_ID_C5 = (int)11;
        RES_ID_C7 = (int)13;
        RES_ID_C8 = (int)22;
        RES_ID_D0 = (int)6;
        RES_ID_D1 = (int)7;
        RES_ID_D2 = (int)0;
        RES_ID_D3 = (int)14;
        RES_ID_D5 = (int)12;
        RES_ID_D7 = (int)14;
        RES_ID_D8 = (int)23;
        RES_ID_E0 = (int)7;
        RES_ID_E1 = (int)8;
        RES_ID_E3 = (int)15;
        RES_ID_E5 = (int)13;
        RES_ID_E6 = (int)0;
        RES_ID_E7 = (int)15;
        RES_ID_E8 = (int)24;
        RES_ID_F = (int)0;
        RES_ID_F0 = (int)8;
        RES_ID_F1 = (int)9;
        RES_ID_F3 = (int)16;
        RES_ID_F6 = (int)1;
        RES_ID_F7 = (int)16;
        RES_ID_F8 = (int)25;
        RES_ID_G = (int)1;
        RES_ID_G0 = (int)9;
        RES_ID_G1 = (int)10;
        RES_ID_G3 = (int)19;
        RES_ID_G4 = (int)0;
        RES_ID_G6 = (int)2;
        RES_ID_G7 = (int)17;
        RES_ID_G8 = (int)26;
        RES_ID_H = (int)2;
        RES_ID_H0 = (int)10;
        RES_ID_H1 = (int)11;
        RES_ID_H3 = (int)20;
        RES_ID_H4 = (int)1;
        RES_ID_H5 = (int)0;
        RES_ID_H6 = (int)3;
        RES_ID_H7 = (int)18;
        RES_ID_H8 = (int)27;
        RES_ID_I = (int)3;
        RES_ID_I0 = (int)11;
        RES_ID_I1 = (int)12;
        RES_ID_I2 = (int)0;
        RES_ID_I3 = (int)21;
        RES_ID_I5 = (int)1;
        RES_ID_I6 = (int)4;
        RES_ID_I7 = (int)19;
        RES_ID_I8 = (int)28;
        RES_ID_J = (int)4;
        RES_ID_J0 = (int)12;
        RES_ID_J1 = (int)13;
        RES_ID_J2 = (int)1;
        RES_ID_J4 = (int)0;
        RES_ID_J5 = (int)2;
        RES_ID_J6 = (int)5;
        RES_ID_J7 = (int)20;
        RES_ID_J8 = (int)29;
        RES_ID_K = (int)5;
        RES_ID_K0 = (int)13;
        RES_ID_K1 = (int)14;
        RES_ID_K2 = (int)2;
        RES_ID_K3 = (int)0;
        RES_ID_K4 = (int)1;
        RES_ID_K5 = (int)3;
        RES_ID_K6 = (int)6;
        RES_ID_K7 = (int)21;
        RES_ID_K8 = (int)30;
        RES_ID_L = (int)6;
        RES_ID_L0 = (int)14;
        RES_ID_L1 = (int)15;
        RES_ID_L3 = (int)1;
        RES_ID_L5 = (int)4;
        RES_ID_L6 = (int)7;
        RES_ID_L7 = (int)22;
        RES_ID_L8 = (int)31;
        RES_ID_M = (int)7;
        RES_ID_M0 = (int)15;
        RES_ID_M1 = (int)16;
        RES_ID_M3 = (int)2;
        RES_ID_M5 = (int)5;
        RES_ID_M6 = (int)8;
        RES_ID_M7 = (int)23;
        RES_ID_M8 = (int)32;
        RES_ID_N = (int)8;
        RES_ID_N0 = (int)16;
        RES_ID_N1 = (int)17;
        RES_ID_N4 = (int)0;
        RES_ID_N5 = (int)6;
        RES_ID_N6 = (int)9;
        RES_ID_N7 = (int)24;
        RES_ID_N8 = (int)33;
        RES_ID_O = (int)9;
        RES_ID_O0 = (int)17;
        RES_ID_O1 = (int)18;
        RES_ID_O3 = (int)1;
        // O3 and O4 both get 1, and P3 and P4 both get 2, so neighbouring digit groups hold
        // matching numbers here. Each field still addresses position 1 or 2 of its own array, so
        // changing one to follow a change in that array must leave the other alone.
        RES_ID_O4 = (int)1;
        RES_ID_O5 = (int)7;
        RES_ID_O7 = (int)25;
        RES_ID_O8 = (int)34;
        RES_ID_P = (int)10;
        RES_ID_P0 = (int)18;
        RES_ID_P1 = (int)19;
        RES_ID_P3 = (int)2;
        RES_ID_P4 = (int)2;
        RES_ID_P5 = (int)8;
        RES_ID_P8 = (int)35;
        RES_ID_Q = (int)11;
        RES_ID_Q0 = (int)19;
        RES_ID_Q1 = (int)20;
        RES_ID_Q3 = (int)3;
        RES_ID_Q5 = (int)9;
        // The digit-7 count, which ran from A7 at 11 up to O7 at 25, restarts here at 0 and climbs
        // again to Z7 at 9. An array read with O7 needs at least 26 entries (STYLEABLE_O7, for
        // instance, has exactly 26), while Q7 to Z7 fit any array with 10 or more.
        RES_ID_Q7 = (int)0;
        RES_ID_Q8 = (int)36;
        RES_ID_R0 = (int)20;
        RES_ID_R1 = (int)21;
        RES_ID_R3 = (int)4;
        RES_ID_R4 = (int)0;
        RES_ID_R5 = (int)10;
        RES_ID_R7 = (int)1;
        RES_ID_R8 = (int)37;
        RES_ID_S0 = (int)21;
        RES_ID_S1 = (int)22;
        RES_ID_S3 = (int)6;
        RES_ID_S4 = (int)1;
        RES_ID_S5 = (int)11;
        RES_ID_S6 = (int)0;
        RES_ID_S7 = (int)2;
        RES_ID_S8 = (int)38;
        RES_ID_T0 = (int)22;
        RES_ID_T1 = (int)23;
        RES_ID_T3 = (int)7;
        RES_ID_T4 = (int)2;
        RES_ID_T5 = (int)12;
        RES_ID_T6 = (int)1;
        RES_ID_T7 = (int)3;
        RES_ID_T8 = (int)39;
        RES_ID_U = (int)0;
        RES_ID_U0 = (int)23;
        RES_ID_U3 = (int)8;
        RES_ID_U5 = (int)13;
        RES_ID_U6 = (int)2;
        RES_ID_U7 = (int)4;
        RES_ID_U8 = (int)40;
        RES_ID_V = (int)1;
        RES_ID_V0 = (int)24;
        // The digit-1 run climbs by one from A1 at 4 to T1 at 23, then V1 restarts at 0 and W1
        // follows at 1. The value 23 needs an array with at least 24 entries, whereas V1 and W1
        // need only 1 and 2.
        RES_ID_V1 = (int)0;
        RES_ID_V3 = (int)9;
        RES_ID_V5 = (int)14;
        RES_ID_V6 = (int)3;
        RES_ID_V7 = (int)5;
        RES_ID_V8 = (int)41;
        RES_ID_W0 = (int)25;
        RES_ID_W1 = (int)1;
        RES_ID_W4 = (int)0;
        RES_ID_W5 = (int)15;
        RES_ID_W6 = (int)4;
        RES_ID_W7 = (int)6;
        RES_ID_W8 = (int)42;
        RES_ID_X = (int)0;
        RES_ID_X0 = (int)26;
        // The digit-3 values rise from A3 at 11 to I3 at 21, passing over 17 and 18 between F3 and
        // G3. They restart at 0 with K3, climb to 9 at V3 and restart again here. The largest, 21,
        // needs an array of at least 22 entries.
        RES_ID_X3 = (int)0;
        RES_ID_X4 = (int)1;
        RES_ID_X5 = (int)16;
        RES_ID_X6 = (int)5;
        RES_ID_X7 = (int)7;
        RES_ID_X8 = (int)43;
        RES_ID_Y = (int)1;
        RES_ID_Y0 = (int)27;
        RES_ID_Y3 = (int)1;
        RES_ID_Y4 = (int)2;
        RES_ID_Y5 = (int)17;
        RES_ID_Y6 = (int)6;
        RES_ID_Y7 = (int)8;
        RES_ID_Y8 = (int)44;
        RES_ID_Z = (int)2;
        RES_ID_Z0 = (int)28;
        RES_ID_Z3 = (int)2;
        RES_ID_Z4 = (int)3;
        RES_ID_Z5 = (int)18;
        RES_ID_Z6 = (int)7;
        RES_ID_Z7 = (int)9;
        // Z8 is set to 45, the end of a digit-8 run that rises by one per letter from A8 at 20,
        // and the largest value in the uppercase group. Reading with it needs an array of at least
        // 46 entries: STYLEABLE_F8, with 67, qualifies, while a short array such as STYLEABLE_T,
        // with 2, would throw ArrayIndexOutOfBoundsException.
        RES_ID_Z8 = (int)45;

        // LOWER_A0 through LOWER_R0 repeat the uppercase digit-0 values, from 3 for A up to 20 for
        // R. LOWER_V0 drops to 3 against 24 for V0, and LOWER_Y0 and LOWER_Z0 drop to 0 and 1.
        // Matching letters give matching numbers only for part of the alphabet.
        RES_ID_LOWER_A0 = (int)3;
        RES_ID_LOWER_A1 = (int)29;
        RES_ID_LOWER_A4 = (int)3;
        RES_ID_LOWER_A5 = (int)4;
        RES_ID_LOWER_A6 = (int)19;
        RES_ID_LOWER_A7 = (int)8;
        RES_ID_LOWER_A8 = (int)10;
        RES_ID_LOWER_A9 = (int)46;
        RES_ID_LOWER_B0 = (int)4;
        RES_ID_LOWER_B1 = (int)30;
        RES_ID_LOWER_B4 = (int)4;
        RES_ID_LOWER_B6 = (int)20;
        RES_ID_LOWER_B7 = (int)9;
        RES_ID_LOWER_B8 = (int)12;
        RES_ID_LOWER_B9 = (int)47;
        RES_ID_LOWER_C0 = (int)5;
        RES_ID_LOWER_C1 = (int)31;
        RES_ID_LOWER_C3 = (int)0;
        RES_ID_LOWER_C4 = (int)5;
        RES_ID_LOWER_C6 = (int)21;
        RES_ID_LOWER_C8 = (int)14;
        RES_ID_LOWER_C9 = (int)48;
        RES_ID_LOWER_D0 = (int)6;
        RES_ID_LOWER_D1 = (int)32;
        RES_ID_LOWER_D3 = (int)1;
        RES_ID_LOWER_D4 = (int)6;
        RES_ID_LOWER_D6 = (int)22;
        RES_ID_LOWER_D9 = (int)49;
        RES_ID_LOWER_E0 = (int)7;
        RES_ID_LOWER_E1 = (int)33;
        RES_ID_LOWER_E3 = (int)2;
        RES_ID_LOWER_E4 = (int)7;
        RES_ID_LOWER_E6 = (int)23;
        RES_ID_LOWER_E8 = (int)0;
        RES_ID_LOWER_E9 = (int)50;
        RES_ID_LOWER_F0 = (int)8;
        RES_ID_LOWER_F1 = (int)34;
        RES_ID_LOWER_F3 = (int)3;
        RES_ID_LOWER_F4 = (int)8;
        RES_ID_LOWER_F6 = (int)24;
        RES_ID_LOWER_F9 = (int)51;
        RES_ID_LOWER_G0 = (int)9;
        RES_ID_LOWER_G1 = (int)35;
        RES_ID_LOWER_G4 = (int)9;
        RES_ID_LOWER_G6 = (int)25;
        RES_ID_LOWER_G8 = (int)0;
        RES_ID_LOWER_G9 = (int)52;
        RES_ID_LOWER_H0 = (int)10;
        RES_ID_LOWER_H1 = (int)36;
        RES_ID_LOWER_H6 = (int)26;
        RES_ID_LOWER_H8 = (int)1;
        RES_ID_LOWER_H9 = (int)53;
        RES_ID_LOWER_I0 = (int)11;
        RES_ID_LOWER_I1 = (int)37;
        RES_ID_LOWER_I3 = (int)0;
        RES_ID_LOWER_I4 = (int)0;
        RES_ID_LOWER_I6 = (int)27;
        RES_ID_LOWER_I8 = (int)2;
        RES_ID_LOWER_I9 = (int)54;
        RES_ID_LOWER_J0 = (int)12;
        // LOWER_A1 to LOWER_L1 pick up where Z0 at 28 leaves off, holding 29 to 41. The value 38
        // is passed over between LOWER_I1 at 37 and LOWER_J1 at 39, so no field in this group
        // reads position 38 of its array.
        RES_ID_LOWER_J1 = (int)39;
        RES_ID_LOWER_J3 = (int)1;
        RES_ID_LOWER_J4 = (int)1;
        RES_ID_LOWER_J6 = (int)30;
        RES_ID_LOWER_J7 = (int)0;
        RES_ID_LOWER_J8 = (int)3;
        RES_ID_LOWER_J9 = (int)55;
        RES_ID_LOWER_K0 = (int)13;
        RES_ID_LOWER_K1 = (int)40;
        RES_ID_LOWER_K2 = (int)0;
        RES_ID_LOWER_K3 = (int)2;
        RES_ID_LOWER_K4 = (int)2;
        RES_ID_LOWER_K6 = (int)31;
        RES_ID_LOWER_K8 = (int)4;
        RES_ID_LOWER_K9 = (int)56;
        RES_ID_LOWER_L = (int)0;
        RES_ID_LOWER_L0 = (int)14;
        RES_ID_LOWER_L1 = (int)41;
        RES_ID_LOWER_L2 = (int)1;
        RES_ID_LOWER_L3 = (int)3;
        RES_ID_LOWER_L4 = (int)3;
        RES_ID_LOWER_L5 = (int)0;
        RES_ID_LOWER_L6 = (int)32;
        RES_ID_LOWER_L7 = (int)0;
        RES_ID_LOWER_L8 = (int)5;
        // The digit-9 values rise by one from LOWER_A9 at 46 to LOWER_K9 at 56, then jump to 59
        // here. Together with A8 to Z8 at 20 to 45, this leaves no field holding 57 or 58.
        RES_ID_LOWER_L9 = (int)59;
        RES_ID_LOWER_M = (int)1;
        RES_ID_LOWER_M0 = (int)15;
        RES_ID_LOWER_M3 = (int)4;
        RES_ID_LOWER_M4 = (int)4;
        RES_ID_LOWER_M5 = (int)1;
        RES_ID_LOWER_M6 = (int)33;
        RES_ID_LOWER_M7 = (int)1;
        RES_ID_LOWER_M8 = (int)6;
        RES_ID_LOWER_M9 = (int)60;
        RES_ID_LOWER_N = (int)2;
        RES_ID_LOWER_N0 = (int)16;
        RES_ID_LOWER_N2 = (int)0;
        RES_ID_LOWER_N3 = (int)5;
        RES_ID_LOWER_N4 = (int)5;
        RES_ID_LOWER_N5 = (int)2;
        RES_ID_LOWER_N6 = (int)34;
        RES_ID_LOWER_N7 = (int)2;
        RES_ID_LOWER_N8 = (int)7;
        RES_ID_LOWER_N9 = (int)61;
        RES_ID_LOWER_O = (int)3;
        RES_ID_LOWER_O0 = (int)17;
        RES_ID_LOWER_O2 = (int)1;
        RES_ID_LOWER_O4 = (int)6;
        RES_ID_LOWER_O5 = (int)3;
        RES_ID_LOWER_O8 = (int)8;
        RES_ID_LOWER_O9 = (int)62;
        RES_ID_LOWER_P = (int)4;
        RES_ID_LOWER_P0 = (int)18;
        RES_ID_LOWER_P1 = (int)0;
        RES_ID_LOWER_P2 = (int)2;
        RES_ID_LOWER_P3 = (int)0;
        RES_ID_LOWER_P4 = (int)7;
        RES_ID_LOWER_P5 = (int)4;
        RES_ID_LOWER_P7 = (int)0;
        RES_ID_LOWER_P8 = (int)9;
        RES_ID_LOWER_P9 = (int)63;
        RES_ID_LOWER_Q = (int)5;
        RES_ID_LOWER_Q0 = (int)19;
        RES_ID_LOWER_Q1 = (int)1;
        RES_ID_LOWER_Q2 = (int)3;
        RES_ID_LOWER_Q3 = (int)1;
        RES_ID_LOWER_Q4 = (int)11;
        RES_ID_LOWER_Q7 = (int)1;
        RES_ID_LOWER_Q8 = (int)10;
        RES_ID_LOWER_Q9 = (int)64;
        RES_ID_LOWER_R = (int)6;
        RES_ID_LOWER_R0 = (int)20;
        RES_ID_LOWER_R2 = (int)4;
        RES_ID_LOWER_R3 = (int)2;
        RES_ID_LOWER_R4 = (int)12;
        RES_ID_LOWER_R5 = (int)0;
        RES_ID_LOWER_R7 = (int)2;
        RES_ID_LOWER_R8 = (int)11;
        RES_ID_LOWER_R9 = (int)65;
        RES_ID_LOWER_S = (int)7;
        RES_ID_LOWER_S1 = (int)0;
        RES_ID_LOWER_S2 = (int)5;
        RES_ID_LOWER_S3 = (int)3;
        RES_ID_LOWER_S5 = (int)1;
        RES_ID_LOWER_S7 = (int)3;
        RES_ID_LOWER_S8 = (int)12;
        // LOWER_S9 at 66 is the largest offset in the class, so whatever array it reads must hold
        // at least 67 entries. STYLEABLE_F8 has exactly 67, so 66 is its last valid index and 67
        // would throw.
        RES_ID_LOWER_S9 = (int)66;
        RES_ID_LOWER_T1 = (int)1;
        RES_ID_LOWER_T2 = (int)6;
        RES_ID_LOWER_T3 = (int)4;
        RES_ID_LOWER_T4 = (int)0;
        RES_ID_LOWER_T5 = (int)2;
        RES_ID_LOWER_T7 = (int)4;
        RES_ID_LOWER_T8 = (int)13;
        RES_ID_LOWER_U1 = (int)2;
        RES_ID_LOWER_U2 = (int)7;
        RES_ID_LOWER_U3 = (int)5;
        RES_ID_LOWER_U4 = (int)1;
        RES_ID_LOWER_U5 = (int)3;
        RES_ID_LOWER_U6 = (int)0;
        RES_ID_LOWER_U7 = (int)5;
        RES_ID_LOWER_U8 = (int)14;
        // LOWER_U9, V9 and W9 hold 0, 1 and 2, far below LOWER_S9 at 66 just before them. The
        // digit-9 names therefore cover two separate counts, and only the first count needs an
        // array as long as STYLEABLE_F8.
        RES_ID_LOWER_U9 = (int)0;
        RES_ID_LOWER_V = (int)0;
        RES_ID_LOWER_V0 = (int)3;
        RES_ID_LOWER_V2 = (int)8;
        RES_ID_LOWER_V3 = (int)6;
        RES_ID_LOWER_V4 = (int)2;
        RES_ID_LOWER_V5 = (int)4;
        RES_ID_LOWER_V7 = (int)6;
        RES_ID_LOWER_V8 = (int)15;
        RES_ID_LOWER_V9 = (int)1;
        RES_ID_LOWER_W = (int)1;
        RES_ID_LOWER_W1 = (int)0;
        RES_ID_LOWER_W2 = (int)9;
        RES_ID_LOWER_W3 = (int)7;
        RES_ID_LOWER_W4 = (int)3;
        RES_ID_LOWER_W5 = (int)5;
        RES_ID_LOWER_W7 = (int)7;
        RES_ID_LOWER_W8 = (int)16;
        RES_ID_LOWER_W9 = (int)2;
        RES_ID_LOWER_X = (int)2;
        RES_ID_LOWER_X1 = (int)1;
        RES_ID_LOWER_X2 = (int)10;
        RES_ID_LOWER_X3 = (int)8;
        RES_ID_LOWER_X4 = (int)4;
        RES_ID_LOWER_X5 = (int)6;
        RES_ID_LOWER_X7 = (int)8;
        RES_ID_LOWER_X8 = (int)17;
        RES_ID_LOWER_Y0 = (int)0;
        RES_ID_LOWER_Y1 = (int)2;
        RES_ID_LOWER_Y2 = (int)11;
        RES_ID_LOWER_Y3 = (int)9;
        RES_ID_LOWER_Y4 = (int)6;
        RES_ID_LOWER_Y5 = (int)7;
        RES_ID_LOWER_Y7 = (int)9;
        RES_ID_LOWER_Y8 = (int)18;
        RES_ID_LOWER_Z0 = (int)1;
        RES_ID_LOWER_Z1 = (int)3;
        RES_ID_LOWER_Z2 = (int)12;
        RES_ID_LOWER_Z3 = (int)10;
        RES_ID_LOWER_Z4 = (int)7;
        RES_ID_LOWER_Z5 = (int)8;
        // The lowercase digit-6 values go from LOWER_A6 at 19 to LOWER_N6 at 34, passing over 28
        // and 29 between LOWER_I6 and LOWER_J6. LOWER_U6 and LOWER_Z6 both hold 0, so they point
        // at the first element of their arrays, and 34 is the largest digit-6 offset.
        RES_ID_LOWER_Z6 = (int)0;
        RES_ID_LOWER_Z7 = (int)10;
        RES_ID_LOWER_Z8 = (int)19;

        // STYLEABLE_A gets 29 entries, so valid indexes run from 0 to 28. As a worked case, index
        // 3 yields 2130968878 and index 28 yields 2130969854, the last element. The entries rise
        // in value from left to right, so inserting an id anywhere but the end moves every later
        // id up one place, and every offset counted past that point must change with it.
        STYLEABLE_A = new int[]{ 2130968653, 2130968660, 2130968661, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968926, 2130968959, 2130968960, 2130968996, 2130969121, 2130969128, 2130969135, 2130969136, 2130969140, 2130969165, 2130969190, 2130969337, 2130969470, 2130969530, 2130969549, 2130969550, 2130969696, 2130969700, 2130969840, 2130969854 };
        // A one-element array: index 0 returns 16842931, and any other index throws. The same id
        // also opens STYLEABLE_E2, STYLEABLE_Y2 and STYLEABLE_G5_UPPER.
        STYLEABLE_B = new int[]{ 16842931 };
        STYLEABLE_C = new int[]{ 16843071 };
        // The empty initializer yields a zero-length array rather than null, so reading its length
        // works and returns 0, while any indexed read fails.
        STYLEABLE_D = new int[]{};
        // E shares five of its six ids with STYLEABLE_A, but at different positions. 2130969121 is
        // at index 3 here and index 13 in A, and 2130969700 is at index 4 here and index 26 in A.
        // Only the first two ids line up, at indexes 0 and 1 in both arrays.
        STYLEABLE_E = new int[]{ 2130968653, 2130968660, 2130968811, 2130969121, 2130969700, 2130969854 };
        STYLEABLE_F = new int[]{ 2130969026, 2130969172 };
        STYLEABLE_G = new int[]{ 16842994, 2130968716, 2130968719, 2130969325, 2130969326, 2130969465, 2130969625, 2130969631 };
        STYLEABLE_H = new int[]{ 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        STYLEABLE_I = new int[]{ 16842960, 16843161 };
        // 16843161 opens J here, sits at index 1 of STYLEABLE_I, and is the sole entry of
        // STYLEABLE_F7. An offset of 0 finds it in J and F7 but not in I.
        STYLEABLE_J = new int[]{ 16843161, 16843849, 16843850, 16843851 };
        STYLEABLE_K = new int[]{ 16842964, 16843919, 16844096, 2130968996, 2130969027, 2130969313, 2130969314, 2130969686 };
        STYLEABLE_LOWER_T = new int[]{ 2130969677, 2130969678, 2130969682, 2130969683 };
        STYLEABLE_LOWER_U = new int[]{ 2130969303, 2130969304, 2130969305 };
        STYLEABLE_LOWER_Y = new int[]{};
        STYLEABLE_LOWER_Z = new int[]{ 16843033, 2130969667, 2130969838, 2130969839 };
        STYLEABLE_A_UPPER = new int[]{ 16843074, 2130969834, 2130969835, 2130969836 };
        STYLEABLE_B_UPPER = new int[]{ 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        STYLEABLE_C_UPPER = new int[]{ 16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968975, 2130968976, 2130968977, 2130968978, 2130968980, 2130968981, 2130968982, 2130968983, 2130969000, 2130969060, 2130969098, 2130969107, 2130969218, 2130969316, 2130969752, 2130969807 };
        // STYLEABLE_D_UPPER is one of the longest tables. It opens with two ids from the lower
        // band, followed by a long rising block from the upper band. 2130969135 appears both here
        // and at index 15 of STYLEABLE_A, which again shows that a shared id has a separate
        // position in every array that holds it.
        STYLEABLE_D_UPPER = new int[]{ 16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968619, 2130968620, 2130968621, 2130968622, 2130968646, 2130968689, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968721, 2130968722, 2130968756, 2130968768, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830, 2130968831, 2130968849, 2130968851, 2130968862, 2130968893, 2130968950, 2130968955, 2130968956, 2130968965, 2130968970, 2130968987, 2130968988, 2130968992, 2130968993, 2130968995, 2130969135, 2130969158, 2130969321, 2130969322, 2130969323, 2130969324, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969499, 2130969500, 2130969501, 2130969529, 2130969531, 2130969557, 2130969559, 2130969560, 2130969561, 2130969589, 2130969594, 2130969596, 2130969597, 2130969642, 2130969643, 2130969714, 2130969775, 2130969777, 2130969778, 2130969779, 2130969781, 2130969782, 2130969783, 2130969784, 2130969795, 2130969796, 2130969857, 2130969858, 2130969860, 2130969861, 2130969908, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945, 2130969946 };
        STYLEABLE_E_UPPER = new int[]{ 2130968654, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969137, 2130969138, 2130969392, 2130969478, 2130969906, 2130969907 };
        STYLEABLE_R = new int[]{ 16843065, 2130969126, 2130969166, 2130969409, 2130969614, 2130969616, 2130969869, 2130969872, 2130969877 };
        STYLEABLE_S = new int[]{ 2130968662, 2130968996, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969129, 2130969403, 2130969469, 2130969492, 2130969494, 2130969495, 2130969571 };
        STYLEABLE_T = new int[]{ 16843072, 2130969184 };
        STYLEABLE_W = new int[]{ 16843039, 16843040, 16843840, 2130968662, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968682, 2130968683, 2130968684, 2130969114, 2130969344, 2130969345, 2130969346, 2130969492, 2130969494, 2130969495, 2130969498, 2130969601, 2130969609 };
        STYLEABLE_S0 = new int[]{ 2130968628 };
        STYLEABLE_T0 = new int[]{ 2130969556, 2130969612 };
        // U0 starts with 16843071 and 16843072, a pair that also sits at indexes 11 and 12 of
        // STYLEABLE_Z1 and STYLEABLE_C2. Here the pair is at indexes 0 and 1.
        STYLEABLE_U0 = new int[]{ 16843071, 16843072, 2130968732, 2130968733, 2130968734, 2130968736, 2130968737, 2130968738, 2130968884, 2130968885, 2130968887, 2130968888, 2130968890 };
        STYLEABLE_W0 = new int[]{ 16843016, 2130968753, 2130968754, 2130968755 };
        // X0 gets 42 entries, indexes 0 to 41. 2130969601 lands at index 37 here, at index 0 of
        // STYLEABLE_I4 and at index 57 of STYLEABLE_F8, with 2130969609 right after it in each of
        // the three.
        STYLEABLE_X0 = new int[]{ 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968760, 2130968761, 2130968765, 2130968766, 2130968769, 2130968770, 2130968771, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968784, 2130968785, 2130968786, 2130968788, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130969012, 2130969127, 2130969142, 2130969149, 2130969574, 2130969601, 2130969609, 2130969621, 2130969797, 2130969812 };
        STYLEABLE_M1 = new int[]{ 2130968759, 2130968780, 2130968781, 2130968782, 2130969598, 2130969632, 2130969634 };
        STYLEABLE_N1 = new int[]{ 2130969167, 2130969169, 2130969171 };
        STYLEABLE_O1 = new int[]{ 2130968800, 2130968803 };
        STYLEABLE_R1 = new int[]{ 2130968801, 2130969375, 2130969599 };
        STYLEABLE_V1 = new int[]{ 2130968815, 2130968816, 2130968817, 2130968891, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969043, 2130969109, 2130969397, 2130969582, 2130969584, 2130969687, 2130969840, 2130969842, 2130969843, 2130969850, 2130969853, 2130969856 };
        STYLEABLE_U1 = new int[]{ 2130969233, 2130969234 };
        STYLEABLE_X1 = new int[]{ 16843173, 16843551, 16844359, 2130968629, 2130969214 };
        STYLEABLE_Y1 = new int[]{ 16843015, 2130968713, 2130968723, 2130968724 };
        // Z1 and C2 agree entry for entry through index 12, then split. Z1[13] is 16843551 while
        // C2[13] is 16843189, and C2 holds 16843551 at index 15. An offset counted in one of these
        // long arrays is therefore wrong for the other from index 13 on.
        STYLEABLE_Z1 = new int[]{ 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968636, 2130968671, 2130968672, 2130968673, 2130968751, 2130968873, 2130968874, 2130968974, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969117, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969282, 2130969283, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969312, 2130969459, 2130969460, 2130969507, 2130969516, 2130969522, 2130969551, 2130969552, 2130969553, 2130969880, 2130969882, 2130969884, 2130969927 };
        // A2 begins with the same 16842948 as Z1, C2 and W2, but its second entry is 16842965, so
        // even the shared opening diverges at index 1. An offset into any of these four must be
        // used only with the array it was counted in.
        STYLEABLE_A2 = new int[]{ 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968671, 2130968672, 2130968673, 2130968751, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968870, 2130968873, 2130968874, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969117, 2130969226, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969282, 2130969283, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969301, 2130969312 };
        STYLEABLE_B2 = new int[]{ 2130968876, 2130969521 };
        // Inside its long run of upper-band ids, C2 goes from 2130969252 straight to 2130969254
        // and from 2130969275 to 2130969277, while Z1 holds the values in between. Each such gap
        // shifts C2's later entries one place lower relative to Z1.
        STYLEABLE_C2 = new int[]{ 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968636, 2130968671, 2130968672, 2130968673, 2130968751, 2130968869, 2130968873, 2130968874, 2130968947, 2130968974, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969117, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969282, 2130969283, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969312, 2130969459, 2130969460, 2130969507, 2130969516, 2130969522, 2130969553, 2130969882, 2130969884 };
        STYLEABLE_D2 = new int[]{ 2130969213, 2130969685 };
        STYLEABLE_E2 = new int[]{ 16842931, 2130969230, 2130969231, 2130969232, 2130969281, 2130969294, 2130969295 };
        STYLEABLE_F2 = new int[]{ 2130968644, 2130968916, 2130968918, 2130968921, 2130968922, 2130968924, 2130968925, 2130968927, 2130968928, 2130968930, 2130969405 };
        STYLEABLE_G2 = new int[]{ 2130968642, 2130968643, 2130968670, 2130968823, 2130968979, 2130969113, 2130969641, 2130969818 };
        STYLEABLE_H2 = new int[]{ 2130968996 };
        STYLEABLE_I2 = new int[]{ 2130968814, 2130968996, 2130969037, 2130969127, 2130969621, 2130969626 };
        STYLEABLE_J2 = new int[]{ 2130968674, 2130968675 };
        STYLEABLE_M2 = new int[]{ 16842766, 2130968662, 2130968663, 2130968688, 2130968996, 2130969012, 2130969051, 2130969052, 2130969127, 2130969139, 2130969395, 2130969547, 2130969574, 2130969601, 2130969609, 2130969621, 2130969901 };
        STYLEABLE_C2_UPPER = new int[]{ 2130968674 };
        STYLEABLE_E2_UPPER = new int[]{ 2130969201, 2130969319 };
        STYLEABLE_F2_UPPER = new int[]{ 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105 };
        STYLEABLE_G2_UPPER = new int[]{ 16844082, 16844083, 16844095, 16844143, 16844144, 2130969097, 2130969106, 2130969107, 2130969108, 2130969889 };
        STYLEABLE_H2_UPPER = new int[]{ 16843017, 16843264, 2130969110 };
        // L2 and M2_UPPER differ only by L2's middle entry. Removing it moves 16842961 from index
        // 2 in L2 to index 1 in M2_UPPER, so an offset of 2 is valid for L2 but throws for
        // M2_UPPER.
        STYLEABLE_L2 = new int[]{ 16842755, 16842960, 16842961 };
        STYLEABLE_M2_UPPER = new int[]{ 16842755, 16842961 };
        STYLEABLE_N2 = new int[]{ 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        STYLEABLE_O2 = new int[]{ 16843173, 16844052 };
        STYLEABLE_P2 = new int[]{ 2130968631, 2130968685, 2130968707, 2130968892, 2130968912, 2130969160, 2130969161, 2130969162, 2130969163, 2130969490, 2130969576, 2130969577, 2130969579, 2130969929 };
        STYLEABLE_Q2 = new int[]{ 2130969344, 2130969345, 2130969346, 2130969492, 2130969494, 2130969495, 2130969498 };
        STYLEABLE_R2 = new int[]{ 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968915, 2130969112, 2130969459, 2130969461, 2130969880, 2130969882, 2130969884 };
        // S2 and U2 both have 21 entries and agree through index 15. S2 then runs 2130969931 to
        // 2130969935, while U2 runs 2130969930 to 2130969934. So 2130969931 is at index 16 in S2
        // and index 17 in U2, and the same offset returns different ids.
        STYLEABLE_S2 = new int[]{ 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968915, 2130969112, 2130969459, 2130969461, 2130969882, 2130969884, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935 };
        STYLEABLE_T2 = new int[]{ 2130968915, 2130968974, 2130969112, 2130969211, 2130969461, 2130969507, 2130969509, 2130969510, 2130969511, 2130969512, 2130969635, 2130969882 };
        STYLEABLE_U2 = new int[]{ 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968915, 2130969112, 2130969459, 2130969461, 2130969882, 2130969884, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934 };
        STYLEABLE_V2 = new int[]{ 2130969112, 2130969461, 2130969462, 2130969463, 2130969480, 2130969482, 2130969483, 2130969886, 2130969887, 2130969888, 2130969910, 2130969911, 2130969912 };
        // W2 goes from 2130969268 straight to 2130969270, while Z1 and A2 hold 2130969269 between
        // them. From that point on, W2's positions sit one lower than a simple count along the run
        // would give.
        STYLEABLE_W2 = new int[]{ 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968671, 2130968672, 2130968673, 2130968751, 2130968873, 2130968874, 2130969117, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969282, 2130969283, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969312, 2130969393, 2130969399, 2130969408, 2130969412 };
        STYLEABLE_X2 = new int[]{ 16842927, 16842948, 16843046, 16843047, 16843048, 2130968960, 2130968968, 2130969401, 2130969620 };
        STYLEABLE_Y2 = new int[]{ 16842931, 16842996, 16842997, 16843137 };
        STYLEABLE_Z2 = new int[]{ 2130969164, 2130969168 };
        STYLEABLE_A3 = new int[]{ 16843436, 16843437 };
        STYLEABLE_B3 = new int[]{ 2130968655, 2130968656, 2130968657, 2130968658 };
        STYLEABLE_G3 = new int[]{ 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352 };
        STYLEABLE_H3 = new int[]{ 16843296, 16843916, 2130969627, 2130969628, 2130969629, 2130969630 };
        // O3 holds 16843191 to 16843194 at indexes 1 to 4, while STYLEABLE_W3 holds the same four
        // ids at indexes 0 to 3. An offset reused between them lands one id off.
        STYLEABLE_O3 = new int[]{ 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968900, 2130968996, 2130969140, 2130969143, 2130969144, 2130969146, 2130969150, 2130969151, 2130969574, 2130969601, 2130969609, 2130969688, 2130969689, 2130969855 };
        STYLEABLE_J3 = new int[]{ 2130968758, 2130969598, 2130969634 };
        STYLEABLE_N3 = new int[]{ 16843277, 2130968935, 2130968936, 2130968937, 2130968938, 2130969476, 2130969558, 2130969947, 2130969948, 2130969949 };
        STYLEABLE_W3 = new int[]{ 16843191, 16843192, 16843193, 16843194, 2130969182, 2130969194, 2130969195, 2130969202, 2130969203, 2130969207 };
        STYLEABLE_H4 = new int[]{ 16843237, 2130968735, 2130968760, 2130968762, 2130968763, 2130968764, 2130968765, 2130969574, 2130969601, 2130969609, 2130969679, 2130969688, 2130969689 };
        // S4 holds 2130968723 at index 5 and 2130969902 at index 10. STYLEABLE_F4 holds the same
        // two ids at indexes 0 and 1, and STYLEABLE_I7 holds only the second, at index 0.
        STYLEABLE_S4 = new int[]{ 16843015, 2130968713, 2130968715, 2130968717, 2130968718, 2130968723, 2130968750, 2130968767, 2130969016, 2130969022, 2130969902 };
        STYLEABLE_D4 = new int[]{ 2130969680, 2130969681 };
        STYLEABLE_E4 = new int[]{ 2130968961, 2130968966, 2130968967, 2130968969, 2130969219 };
        STYLEABLE_F4 = new int[]{ 2130968723, 2130969902 };
        STYLEABLE_I4 = new int[]{ 2130969601, 2130969609 };
        STYLEABLE_L4 = new int[]{ 2130969821, 2130969822, 2130969823, 2130969873, 2130969874, 2130969875 };
        STYLEABLE_M4 = new int[]{ 16843958, 16844159, 2130969316 };
        STYLEABLE_Q4 = new int[]{ 16842804, 16844159, 2130969316 };
        STYLEABLE_U4 = new int[]{ 2130968802, 2130969212 };
        STYLEABLE_V4 = new int[]{ 2130969338, 2130969340, 2130969469, 2130969697, 2130969841 };
        // B5 holds 16843230 at index 3, while STYLEABLE_C5 holds it at index 5, after two extra
        // ids at the front. B5 also ends with 16843232, which C5 passes over between 16843231 and
        // 16843233.
        STYLEABLE_B5 = new int[]{ 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        STYLEABLE_C5 = new int[]{ 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968630, 2130968877, 2130969150, 2130969151, 2130969479, 2130969615, 2130969863 };
        STYLEABLE_D5 = new int[]{ 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969546, 2130969690 };
        STYLEABLE_E5 = new int[]{ 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418 };
        STYLEABLE_F5 = new int[]{ 2130968635, 2130968636, 2130968974, 2130969458, 2130969460, 2130969507, 2130969551, 2130969552, 2130969553, 2130969882 };
        STYLEABLE_G5 = new int[]{ 2130969481, 2130969484 };
        STYLEABLE_H5 = new int[]{ 2130968639, 2130968914, 2130969226, 2130969419, 2130969459, 2130969622 };
        STYLEABLE_I5 = new int[]{ 2130968939, 2130969227 };
        STYLEABLE_J5 = new int[]{ 2130969748, 2130969749, 2130969750 };
        STYLEABLE_K5 = new int[]{ 16843093, 16843097, 16843173, 2130969343, 2130969601 };
        STYLEABLE_Q5 = new int[]{ 2130968662, 2130968996, 2130969180, 2130969181, 2130969186, 2130969187, 2130969191, 2130969192, 2130969193, 2130969205, 2130969206, 2130969207, 2130969217, 2130969402 };
        STYLEABLE_F5_UPPER = new int[]{ 2130969120, 2130969189, 2130969404, 2130969492, 2130969498 };
        // G5_UPPER gets 35 entries, indexes 0 to 34, while STYLEABLE_G5 gets 2, and the two share
        // no ids. Its index 9 holds 2130969120, the first entry of STYLEABLE_F5_UPPER.
        STYLEABLE_G5_UPPER = new int[]{ 16842931, 16842964, 16842973, 16843039, 2130968691, 2130968966, 2130968967, 2130968985, 2130968996, 2130969120, 2130969181, 2130969183, 2130969185, 2130969186, 2130969187, 2130969188, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969204, 2130969207, 2130969208, 2130969402, 2130969601, 2130969609, 2130969691, 2130969692, 2130969693, 2130969694, 2130969864 };
        STYLEABLE_O6 = new int[]{ 2130968799, 2130969746 };
        STYLEABLE_P6 = new int[]{ 2130968645, 2130968971, 2130968972, 2130968973, 2130969315, 2130969389, 2130969398, 2130969464, 2130969474, 2130969486, 2130969575, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969865, 2130969866, 2130969867 };
        STYLEABLE_Q6 = new int[]{ 16843126, 16843465, 2130969489 };
        STYLEABLE_R6 = new int[]{ 2130969676 };
        STYLEABLE_S6 = new int[]{ 16842972, 16843551, 2130969269, 2130969459, 2130969927 };
        STYLEABLE_T6 = new int[]{ 2130969375 };
        STYLEABLE_V6 = new int[]{ 2130969410, 2130969905 };
        STYLEABLE_W6 = new int[]{ 2130969491, 2130969497 };
        STYLEABLE_X6 = new int[]{ 16842948, 16842987, 16842993, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969228, 2130969573, 2130969640, 2130969668 };
        STYLEABLE_Y6 = new int[]{ 2130969174 };
        STYLEABLE_A6 = new int[]{ 2130968681 };
        STYLEABLE_C6 = new int[]{ 16842970, 16843039, 16843296, 16843364, 2130968804, 2130968868, 2130968941, 2130969115, 2130969153, 2130969225, 2130969554, 2130969555, 2130969586, 2130969587, 2130969695, 2130969704, 2130969928 };
        STYLEABLE_D6 = new int[]{ 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905 };
        STYLEABLE_O6_UPPER = new int[]{ 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130969601, 2130969609, 2130969688, 2130969689 };
        STYLEABLE_P6_UPPER = new int[]{ 16842766, 16842788, 16843078, 16843486, 16843487, 2130969118, 2130969119, 2130969215, 2130969216, 2130969819, 2130969820, 2130969824, 2130969825, 2130969826, 2130969831, 2130969832, 2130969833, 2130969837, 2130969869, 2130969870, 2130969871, 2130969876 };
        STYLEABLE_Q6_UPPER = new int[]{ 2130969637, 2130969638, 2130969639 };
        STYLEABLE_R6_UPPER = new int[]{ 16843039, 2130968613, 2130968637, 2130968659, 2130968662, 2130968663, 2130968996, 2130969390, 2130969601, 2130969609 };
        STYLEABLE_C7 = new int[]{ 16842930, 16843126, 16843131, 16843362, 2130969530 };
        STYLEABLE_D7 = new int[]{ 16842960, 2130968875 };
        // The same six ids as STYLEABLE_H, in the same order, but placed in a second array object.
        // Code that writes into one of them, or compares them with ==, must treat them as
        // separate.
        STYLEABLE_E7 = new int[]{ 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        STYLEABLE_F7 = new int[]{ 16843161 };
        STYLEABLE_G7 = new int[]{ 2130968942 };
        STYLEABLE_H7 = new int[]{ 16843044, 16843045, 16843074, 2130969624, 2130969648, 2130969710, 2130969711, 2130969715, 2130969827, 2130969828, 2130969829, 2130969868, 2130969878, 2130969879 };
        STYLEABLE_I7 = new int[]{ 2130969902 };
        STYLEABLE_K7 = new int[]{ 16842754, 16842994, 16843087 };
        // O7's 26 entries start at 2130969718 and rise by one through index 21, which holds
        // 2130969739. After that the run skips 2130969740 and 2130969742, so index 22 holds
        // 2130969741 rather than 2130969740, and the id-minus-first rule fails from there on.
        STYLEABLE_O7 = new int[]{ 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969741, 2130969743, 2130969744, 2130969745 };
        STYLEABLE_P7 = new int[]{ 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969098, 2130969107, 2130969752, 2130969807 };
        STYLEABLE_D8 = new int[]{ 2130969802 };
        // F8 gets 67 entries, indexes 0 to 66. Index 57 holds 2130969601 and index 58 holds
        // 2130969609, and index 66 holds 2130969703, its last and largest id. Adding an entry
        // before any of these moves it up one place.
        STYLEABLE_F8 = new int[]{ 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969023, 2130969024, 2130969028, 2130969122, 2130969123, 2130969124, 2130969125, 2130969130, 2130969131, 2130969133, 2130969134, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969518, 2130969519, 2130969520, 2130969543, 2130969544, 2130969545, 2130969601, 2130969609, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969701, 2130969702, 2130969703 };
        STYLEABLE_T9 = new int[]{ 16842804, 2130969010, 2130969011 };
        STYLEABLE_X9 = new int[]{ 16842927, 16843072, 2130968714, 2130968812, 2130968813, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130969337, 2130969339, 2130969391, 2130969402, 2130969467, 2130969468, 2130969530, 2130969696, 2130969698, 2130969699, 2130969840, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969851, 2130969852 };
        STYLEABLE_Y9 = new int[]{ 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968662 };
        // Z9 opens with 16843552, which STYLEABLE_R2 holds at index 1, after 16843551 at R2 index
        // 0. Through the stretch the two share, every id sits one place lower in Z9 than in R2.
        STYLEABLE_Z9 = new int[]{ 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969880 };
        STYLEABLE_A9 = new int[]{ 16842960, 2130968652, 2130968871, 2130968872, 2130968990, 2130969227, 2130969456, 2130969507, 2130969669, 2130969881, 2130969883 };
        STYLEABLE_B9 = new int[]{ 2130968875, 2130969567, 2130969568, 2130969569, 2130969570 };
        STYLEABLE_C9 = new int[]{ 16842752, 16842970, 2130969493, 2130969496, 2130969817 };
        STYLEABLE_D9 = new int[]{ 16842964, 2130968662, 2130968663 };
        STYLEABLE_E9 = new int[]{ 16842948 };
        // F9 closes the block with three entries, 16842960, 16842994 and 16842995. Once this line
        // has run, every field of the class has its value, and only direct writes into the arrays
        // can alter what readers see afterwards.
        STYLEABLE_F9 = new int[]{ 16842960, 16842994, 16842995 };
    }
}
