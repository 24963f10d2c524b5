// Stand-in for DataFixerUpper
package com.mojang.serialization;

public interface MapCodec<A> {
    A decode(Object input);
}
