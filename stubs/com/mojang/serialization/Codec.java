// Stand-in for DataFixerUpper
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * Bare objects with no encode or decode, unlike DataFixerUpper.
     */
    Codec<Integer> INT = new Codec<>() {};
    Codec<Boolean> BOOL = new Codec<>() {};
}
