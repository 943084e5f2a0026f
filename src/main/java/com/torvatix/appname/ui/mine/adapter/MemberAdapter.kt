/*
 * Shows member groups as rows, each with a type name, an editable list of name and phone fields,
 * and an add button. Binding rebuilds a row's field list from its MemberType. Text watchers write
 * every edit straight back into the Member objects, so the list passed in doubles as the form's
 * state. The add button appends a blank Member to the group and a field pair to the row without
 * notifying the adapter, but only when the previous entry is complete and the group holds fewer
 * than ten members.
 */
package com.torvatix.appname.ui.mine.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.bean.Member
import com.torvatix.appname.ui.mine.bean.MemberType

class MemberAdapter(private val memberTypes: List<MemberType>) :
    RecyclerView.Adapter<MemberAdapter.TypeViewHolder>() {

    override fun getItemCount(): Int = memberTypes.size

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val memberType = memberTypes[position]
        holder.bind(memberType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_member_type, parent, false)
        return TypeViewHolder(view)
    }
    // 内部类 TypeViewHolder，用于持有每一项的 UI 组件
    inner class TypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val typeNameTextView: TextView = itemView.findViewById(R.id.type_name)
        private val addButton: TextView = itemView.findViewById(R.id.add_button)
        private val memberContainer: LinearLayout = itemView.findViewById(R.id.member_container)

        // 将成员视图添加到 UI 中
        @SuppressLint("MissingInflatedId")
        private fun addMemberView(member: Member) {
            val memberView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.item_member, memberContainer, false)
            val nameEditText = memberView.findViewById<EditText>(R.id.name_edit_text)
            val phoneEditText = memberView.findViewById<EditText>(R.id.phone_edit_text)

            nameEditText.setText(member.name)
            phoneEditText.setText(member.phoneNumber)

            // Text is set before the watchers are attached below, so filling the fields from the
            // model does not write back into it.
            memberContainer.addView(memberView)

            nameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    member.name = s.toString()
                }
            })

            phoneEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    member.phoneNumber = s.toString()
                }
            })
        }
        // 绑定成员类型的数据到 UI 组件
        fun bind(memberType: MemberType) {
            // Views are recycled across groups, so the container is cleared and refilled on every
            // bind; the discarded EditTexts take their watchers with them, so watchers never pile
            // up on one field.
            typeNameTextView.text = memberType.typeName
            // 清除之前添加的成员视图
            memberContainer.removeAllViews()
            // 遍历成员列表，为每个成员添加视图
            for (member in memberType.members) {
                addMemberView(member)
            }
            // 设置添加按钮点击事件
            addButton.setOnClickListener {
                // With an empty group lastOrNull is null and the check passes, so the first member
                // can always be added; otherwise a blank name or phone on the last entry blocks
                // adding.
                val lastMember = memberType.members.lastOrNull()
                // 检查当前最后一个成员信息是否已填写
                if (lastMember != null && (lastMember.name.isBlank() || lastMember.phoneNumber.isBlank())) {
                    Toast.makeText(itemView.context, "请先填写当前成员的姓名和手机号", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // 限制最多添加十条数据
                if (memberType.members.size < 10) {
                    val newMember = Member()
                    memberType.members.add(newMember)
                    addMemberView(newMember)
                } else {
                    Toast.makeText(itemView.context, "最多添加十条数据", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
