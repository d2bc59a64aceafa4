/*
 * Client screen for the melee recruitment desk. It draws a centred background texture and one
 * label, lays out six recruit buttons in two columns of three, and shows a one-line description
 * while the mouse is over a button. Clicking a button sends a CallRecruitMeleeUnits packet to the
 * server with that unit's id and the local player's position. open() builds both the container and
 * the screen on the client and hands the screen to Minecraft.func_147108_a.
 */
package net.pelrevex.guardscraft.blocks.recruitmentdeskmelee;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;

import net.pelrevex.guardscraft.network.CallRecruitMeleeUnits;
import net.pelrevex.guardscraft.network.Networking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class RecruitmentDeskMeleeScreen extends ContainerScreen<RecruitmentDeskMeleeContainer> {
    /**
     * Texture drawn as the panel background; it is bound again on every background draw.
     */
    private ResourceLocation GUI = new ResourceLocation("guardscraft", "textures/gui/recruitment_desk.png");

    public RecruitmentDeskMeleeScreen(RecruitmentDeskMeleeContainer containerIn, PlayerInventory inventoryIn, ITextComponent nameIn) {
        super(containerIn, inventoryIn, nameIn);

    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Order matters: the background goes first, super then draws the widgets and slots, and
        // the tooltip loop runs last so its text lands on top.
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        // Triggering tooltip texts
        for (int i = 0; i < this.field_230710_m_.size(); i++) {
            if (this.field_230710_m_.get(i) instanceof Button) {
                Button btn = (Button) this.field_230710_m_.get(i);
                if (btn.func_230449_g_()) {
                    // The list is only built when a button is hovered, and it is rebuilt on each
                    // frame while the hover lasts.
                    ArrayList<String> descriptions = new ArrayList<>();
                    descriptions.add("The milician is the base unit armed simply of a sword, but cheap.");
                    descriptions.add("Shield and sword ! The swordman will accomplish his mission with bravery.");
                    descriptions.add("A unit with a high range, the lancer can hold enemies away.");
                    descriptions.add("Press your enemies with the Malletman !");
                    descriptions.add("Slice, this time, your enemies with the Axeman !");
                    descriptions.add("Horsemen : Beware ! The halberdier will you unhorse of a sudden, and with determination.");

                    // The tooltip is drawn at the mouse position, not at the button.
                    this.func_238652_a_(matrixStack, ITextComponent.func_244388_a(descriptions.get(i)), mouseX, mouseY);
                }
            }
        }


    }

    @Override
    protected void func_231160_c_() {
        // Super runs first because it fixes getGuiLeft and getGuiTop, which every button position
        // below is offset from.
        super.func_231160_c_();

        // The buttons are 80 wide, so the left column spans guiLeft+5 to +85 and the right column
        // +90 to +170, leaving a 5-pixel gap; rows sit at +5, +25 and +45 and are 20 tall, so each
        // row starts where the one above ends.
        int widthButtonsOnLeft = 5;
        int widthButtonsOnRight = 90;

        // Left buttons

        Button milicianBtn = func_230480_a_(new Button(getGuiLeft() + widthButtonsOnLeft, getGuiTop() + 5, 80, 20, ITextComponent.func_244388_a("Milician"), button -> recruitUnitMelee("milician")));
        // The order of these adds fixes each button's index in the widget list, which the tooltip
        // lookup in func_230430_a_ depends on.
        Button swordmanBtn = func_230480_a_(new Button(getGuiLeft() + widthButtonsOnLeft, getGuiTop() + 25, 80, 20, ITextComponent.func_244388_a("Swordman"), button -> recruitUnitMelee("swordman")));
        Button lancerBtn   = func_230480_a_(new Button(getGuiLeft() + widthButtonsOnLeft, getGuiTop() + 45, 80, 20, ITextComponent.func_244388_a("Lancer"), button -> recruitUnitMelee("lancer")));

        // Right buttons

        Button malletmanBtn   = func_230480_a_(new Button(getGuiLeft() + widthButtonsOnRight, getGuiTop() + 5, 80, 20, ITextComponent.func_244388_a("Malletman"), button -> recruitUnitMelee("malletman")));
        // The right column mirrors the left one's rows at the 90-pixel offset.
        Button axemanBtn      = func_230480_a_(new Button(getGuiLeft() + widthButtonsOnRight, getGuiTop() + 25, 80, 20, ITextComponent.func_244388_a("Axeman"), button -> recruitUnitMelee("axeman")));
        Button halberdierBtn  = func_230480_a_(new Button(getGuiLeft() + widthButtonsOnRight, getGuiTop() + 45, 80, 20, ITextComponent.func_244388_a("Halberdier"), button -> recruitUnitMelee("halberdier")));

        // Buttons Status
        
        milicianBtn.field_230693_o_ = true;
        // These are the same Button objects already added to the widget list, so setting the flag
        // here changes the buttons the screen draws and clicks.
        swordmanBtn.field_230693_o_ = true;
        lancerBtn.field_230693_o_ = true;
        malletmanBtn.field_230693_o_ = true;
        axemanBtn.field_230693_o_ = true;
        halberdierBtn.field_230693_o_ = true;


    }


    /**
     * The id is the lowercase unit name from the button lambdas; the position comes from
     * func_233580_cy_ on the local player, not from the desk.
     */
    private void recruitUnitMelee(String id) {
        Networking.sendToServer(new CallRecruitMeleeUnits(id, field_230706_i_.field_71439_g.func_233580_cy_()));
    }

    public static void open() {
        // This screen is built for the local player, with a menu at the player's position and the
        // desk's name as title.
        Minecraft minecraft = Minecraft.func_71410_x();
        PlayerEntity player = minecraft.field_71439_g;
        minecraft.func_147108_a(new RecruitmentDeskMeleeScreen(new RecruitmentDeskMeleeContainer(0, minecraft.field_71441_e, player.func_233580_cy_(), player.field_71071_by, player), player.field_71071_by, ITextComponent.func_244388_a("recruitment_desk_melee")));
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(GUI);

        // This centres the panel: a 400-wide screen and a 176-wide panel give relX = (400 - 176) /
        // 2 = 112.
        int relX = (this.field_230708_k_ - this.field_146999_f) / 2;
        int relY = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238474_b_(matrixStack, relX, relY, 0, 0, this.field_146999_f, this.field_147000_g);
    }


    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        // This is the only label drawn: field_213127_e's display name at (field_238744_r_,
        // field_238745_s_) in colour 4210752, since the super method is not called.
        this.field_230712_o_.func_243248_b(matrixStack, this.field_213127_e.func_145748_c_(), this.field_238744_r_, this.field_238745_s_, 4210752);
    }


}
