// Stand-in for Minecraft's ContainerScreen (1.16): the screen of a container, laid out in the
// middle of the window. Rendering runs the background and foreground hooks, which draw nothing
// in the stand-in.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
    /**
     * xSize and ySize: the size of the GUI.
     */
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_238744_r_;
    protected int field_238745_s_;
    /**
     * container.
     */
    protected final T field_147002_h;
    /**
     * playerInventory.
     */
    protected final PlayerInventory field_213127_e;
    /**
     * guiLeft and guiTop.
     */
    protected int field_147003_i;
    protected int field_147009_r;

    public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
        super(title);
        this.field_147002_h = container;
        this.field_213127_e = playerInventory;
        this.field_238744_r_ = 8;
        this.field_238745_s_ = this.field_147000_g - 94;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The order is background hook, then buttons, then foreground hook. Minecraft also draws
        // the slots, their items and the hovered-slot highlight in between, and this stub skips
        // all of these.
        this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230451_b_(matrixStack, mouseX, mouseY);
    }

    /**
     * drawGuiContainerBackgroundLayer.
     */
    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    /**
     * drawGuiContainerForegroundLayer.
     */
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
    }

    public T func_212873_a_() {
        return this.field_147002_h;
    }

    public int getGuiLeft() {
        return this.field_147003_i;
    }

    public int getGuiTop() {
        return this.field_147009_r;
    }
}
