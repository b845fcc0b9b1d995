/*
 * One lambda class with two bodies, chosen by id. The no-argument constructor gives id 0, a
 * semantics block that stores unit under b0_2.o on its j0_2 receiver. The wk0.a_2 constructor
 * gives id 1, a builder block that sets builder.b to bh0.b0_2.a. Both bodies return unit.
 */
package app.confirmation;

import g4.b0_2;
import g4.g0_2;
import g4.i0_2;
import g4.j0_2;

import oh0.l_2;

import ph0.k_2;

public final class SliderDescriptorLambda implements l_2 {
    public final int id;

    public SliderDescriptorLambda() {
        id = 0;
    }

    public SliderDescriptorLambda(wk0.a_2 serializer) {
        id = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                {
                    j0_2 receiver = (j0_2) obj;
                    k_2.h(receiver, "$this$semantics");
                    wh0.k_2<Object>[] properties = g0_2.a;
                    i0_2 key = b0_2.o;
                    ah0.i0_2 unit = ah0.i0_2.a;
                    receiver.b(key, unit);
                    return unit;
                }
            default:
                {
                    yk0.a_2 builder = (yk0.a_2) obj;
                    k_2.h(builder, "$this$buildSerialDescriptor");
                    builder.b = bh0.b0_2.a;
                    return ah0.i0_2.a;
                }
        }
    }
}
