/*
 * Draws the client-side screen of the ranged recruitment desk and turns a button press into a
 * recruit request sent to the server. The constructor taking the tile entity and container also
 * sets the panel size, which the drawing methods use to center the background texture and the
 * title. Six buttons are created in func_73866_w_ with ids 1 to 6. func_73863_a shows a tooltip
 * for the hovered button. func_146284_a maps the button's id to a unit name and sends it in a
 * CallRecruitDistanceUnits message, with the slot index found at construction.
 */
package net.pelrevex.guardscraft.block.recruitmentdeskdistance;

import java.util.ArrayList;
import java.util.List;

import net.pelrevex.guardscraft.GuardsCraft;
import net.pelrevex.guardscraft.block.ModBlocks;
import net.pelrevex.guardscraft.item.CustomsItems;
import net.pelrevex.guardscraft.network.CallRecruitDistanceUnits;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiRecruitmentDeskDistance extends GuiContainer {
    public static final int WIDTH = 180;
    public static final int HEIGHT = 150;

    private static final ResourceLocation BG_TEXTURE = new ResourceLocation("guardscraft", "textures/gui/recruitment_desk.png");
    private InventoryPlayer playerInv;
    /**
     * Computed once in the constructor from a CROWN stack and the player inventory, and sent
     * unchanged with every request from this screen; changes to the inventory while the screen is
     * open do not update it.
     */
    private int indexSlot;

    public GuiRecruitmentDeskDistance(Container inventorySlotsIn, InventoryPlayer playerInv) {
        super(inventorySlotsIn);

        this.playerInv = playerInv;
        this.indexSlot = playerInv.func_184429_b(new ItemStack(CustomsItems.CROWN));
    }

    /**
     * This constructor takes the local player's inventory, as the other one is given it, and sets
     * the screen size.
     */
    public GuiRecruitmentDeskDistance(TileEntityRecruitmentDeskDistance tileEntity, ContainerRecruitmentDeskDistance container) {
        // Delegates to the first constructor so indexSlot is computed before the size fields are
        // set; the tileEntity argument is not used here.
        this(container, Minecraft.func_71410_x().field_71439_g.field_71071_by);
        this.field_146999_f = WIDTH;
        this.field_147000_g = HEIGHT;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String name = I18n.func_135052_a(ModBlocks.RECRUITMENT_DESK_DISTANCE.func_149739_a() + ".name", new Object[0]);
        // Centers the title over the panel: with field_146999_f at WIDTH 180 and a title 60 pixels
        // wide, x is 90 - 30 = 60.
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
        // With HEIGHT 150 the inventory name is drawn at y = 150 - 94 = 56.
        this.field_146289_q.func_78276_b(playerInv.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 94, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1F, 1F, 1F, 1F);

        this.field_146297_k.func_110434_K().func_110577_a(BG_TEXTURE);

        // Centers the panel on the screen; for a screen 400 wide and WIDTH 180, x is (400 - 180) /
        // 2 = 110, and y follows the same way with HEIGHT.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Index i into the button list also indexes the descriptions built below, which follow the
        // order the buttons are added in func_73866_w_, so the first button added gets the javelin
        // text.
        for(int i=0; i < this.field_146292_n.size(); i++) {
            if(this.field_146292_n.get(i) instanceof GuiButton) {
                GuiButton btn = (GuiButton) this.field_146292_n.get(i);
                if(btn.func_146115_a()) {
                    List<String> descriptions = new ArrayList<>();
                        descriptions.add("Javelin is his friend, except when he throws it. He costs 1 crown. Not yet implemented.");
                        descriptions.add("The slingshotman has a very long range, but cause few damages. He costs 2 crowns. Not yet implemented.");
                        descriptions.add("With his bow, the bowman can keep a area in safety. He costs 3 crowns.");
                        descriptions.add("A arrow in the heart of his enemies ! The heavy bowman secures efficiently the protection. He costs 4 crowns.");
                        descriptions.add("Bolts for his crossbow, that is what he wants, the crossbowman. He costs 5 crowns. Not yet implemented.");
                        descriptions.add("The unit with a firearm. He costs 6 crowns. Not yet implemented.");
                    this.func_146279_a(descriptions.get(i), mouseX, mouseY);
                }
            }
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Offsets added to field_147003_i for the two columns of 80-pixel-wide buttons; each
        // column stacks three buttons at 15, 35 and 55 added to field_147009_r.
        int widthButtonsOnLeft = 5;
        int widthButtonsOnRight = 90;

        GuiButton javelinmanButton = new GuiButton(1, this.field_147003_i + widthButtonsOnLeft, this.field_147009_r + 15, 80, 20, "Javelinman");
        this.field_146292_n.add(javelinmanButton);
        // The buttons set to false here are the four whose tooltip says the unit is not yet
        // implemented; only the bowman and heavy bowman are set to true.
        javelinmanButton.field_146124_l = false;
        GuiButton slingshotmanButton = new GuiButton(2, this.field_147003_i + widthButtonsOnLeft, this.field_147009_r + 35, 80, 20, "Slingshotman");
        this.field_146292_n.add(slingshotmanButton);
        slingshotmanButton.field_146124_l = false;
        GuiButton bowmanButton = new GuiButton(3, this.field_147003_i + widthButtonsOnLeft, this.field_147009_r + 55, 80, 20, "Bowman");
        this.field_146292_n.add(bowmanButton);
        bowmanButton.field_146124_l = true;

        GuiButton heavybowmanButton = new GuiButton(4, this.field_147003_i + widthButtonsOnRight, this.field_147009_r + 15, 80, 20, "Heavy bowman");
        this.field_146292_n.add(heavybowmanButton);
        heavybowmanButton.field_146124_l = true;
        GuiButton crossbowmanButton = new GuiButton(5, this.field_147003_i + widthButtonsOnRight, this.field_147009_r + 35, 80, 20, "Crossbowman");
        this.field_146292_n.add(crossbowmanButton);
        crossbowmanButton.field_146124_l = false;
        GuiButton culverinmanButton = new GuiButton(6, this.field_147003_i + widthButtonsOnRight, this.field_147009_r + 55, 80, 20, "Culverinman");
        this.field_146292_n.add(culverinmanButton);
        culverinmanButton.field_146124_l = false;
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // The ids match those given in func_73866_w_; any other id returns without sending
        // anything.
        switch (button.field_146127_k) {
            case 1: // Javelinman
                GuardsCraft.network.sendToServer(new CallRecruitDistanceUnits("javelinman", this.indexSlot));
                break;
            case 2: // Slingshotman
                GuardsCraft.network.sendToServer(new CallRecruitDistanceUnits("slingshotman", this.indexSlot));
                break;
            case 3: // Bowman
                GuardsCraft.network.sendToServer(new CallRecruitDistanceUnits("bowman", this.indexSlot));
                break;
            case 4: // Heavy bowman
                GuardsCraft.network.sendToServer(new CallRecruitDistanceUnits("heavybowman", this.indexSlot));
                break;
            case 5: // Crossbowman
                GuardsCraft.network.sendToServer(new CallRecruitDistanceUnits("crossbowman", this.indexSlot));
                break;
            case 6: // Culverinman
                GuardsCraft.network.sendToServer(new CallRecruitDistanceUnits("culverinman", this.indexSlot));
                break;
            default:
                return;
        }
        
    }
}
