/*
 * Keeps an optional statue name in the field name and mirrors it into the entity's components,
 * item stacks and the "CustomName" NBT key. setStatueName sets the field and rebuilds the
 * components, while statueName prefers the field and falls back to the component field_49631.
 * getItem builds a stack from the block state that carries that name plus the state's POSE value.
 * The component and NBT overrides copy the field out and read it back in, so all paths share one
 * value.
 */
package fr.talneza.copperage;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_9275;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

public final class StatueEntity extends class_2586
{
    /**
     * A null value means no field value is set, and statueName then reads field_49631 from the
     * components instead.
     */
    public class_2561 name;
    public void setStatueName (class_2561 value)
    {
        this.name = value;
        var builder = class_9323.method_57827().method_57839(this.method_58693());
        // When value is null nothing is put under field_49631 here.
        if (value != null)
            builder.method_57840(class_9334.field_49631, value);
        this.method_58684(builder.method_57838());
    }

    public class_2561 statueName ()
    {
        return this.name != null ? this.name : this.method_58693().method_57829(class_9334.field_49631);
    }

    public class_1799 getItem (class_2680 state)
    {
        var itemStack = new class_1799(state.method_26204());
        if (this.statueName() != null)
            itemStack.method_57379(class_9334.field_49631, this.statueName());
        // Copies the block state's POSE value onto the stack under field_49623.
        itemStack.method_57379(class_9334.field_49623, class_9275.field_49284.method_57420(StatueBlock.POSE, state.method_11654(StatueBlock.POSE)));
        return itemStack;
    }

    @Override
    protected void method_57567 (class_9323.class_9324 builder)
    {
        super.method_57567(builder);
        if (this.statueName() != null)
            builder.method_57840(class_9334.field_49631, this.statueName());
    }

    @Override
    protected void method_57568 (class_2586.class_9473 input)
    {
        super.method_57568(input);
        // Absent input yields null, clearing any earlier name.
        this.name = input.method_58694(class_9334.field_49631);
    }

    public StatueEntity (class_2338 pos, class_2680 state)
    {
        super(Copperage.STATUE_ENTITY, pos, state);
    }

    @Override
    protected void method_11007 (class_2487 nbt, class_7225.class_7874 registries)
    {
        super.method_11007(nbt, registries);
        // Only the field is saved, never the component fallback.
        if (this.name != null)
    		nbt.method_10582("CustomName", class_2561.class_2562.method_10867(this.name, registries));
    }

    @Override
    protected void method_11014 (class_2487 nbt, class_7225.class_7874 registries)
    {
        super.method_11014(nbt, registries);
        // A missing key resets name to null.
        this.name = nbt.method_10545("CustomName") ? class_2561.class_2562.method_10877(nbt.method_10558("CustomName"), registries) : null;
    }
}
